/*
 * Replays a call to BrowserUi.Screen as a Function2 of a Z.k and an Integer, with every other
 * argument captured at construction. The Integer is unboxed, but its value is ignored. The flags
 * passed on come from the captured changed value, never from the second argument.
 */
package app.ui;

import E.E0_2;

import app.browser.WishTransformer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final WishTransformer transformer;
    public final Function1 renderer;
    public final Function1 sendEvent;
    public final Function1 sendEffect;
    public final Function0 navigateBack;
    public final int changed;

    public ScreenContentLambda(WishTransformer transformer, Function1 renderer, Function1 sendEvent, Function1 sendEffect, Function0 navigateBack, int changed) {
        this.transformer = transformer;
        this.renderer = renderer;
        this.sendEvent = sendEvent;
        this.sendEffect = sendEffect;
        this.navigateBack = navigateBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Z.k, or the cast throws.
        Z.k composer = (Z.k) obj;
        ((Integer) obj2).intValue();
        // The low bit is set before the value goes through E0_2.d; for example, changed 6 becomes
        // 7 and changed 7 stays 7.
        int flags = E0_2.d(this.changed | 1);
        // The captured values are passed in the order Screen declares them, followed by the
        // composer and the flags.
        BrowserUi.Screen(this.transformer, this.renderer, this.sendEvent, this.sendEffect, this.navigateBack, composer, flags);
        return Unit.INSTANCE;
    }
}
