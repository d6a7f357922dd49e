/*
 * Replays a call to BrowserUi.Container as a Function2 of a Z.k and an Integer. The transformer,
 * the r0_2 state, the navigator, the renderer, the event and effect senders and the back action
 * are all captured at construction. The Integer is unboxed but not used, and the flags come only
 * from the stored changed value.
 */
package app.ui;

import E.E0_2;
import E.r0_2;

import app.browser.WishTransformer;
import app.ui.compose.WebViewNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatefulScreenLambda implements Function2 {
    public final WishTransformer transformer;
    public final r0_2 state;
    public final WebViewNavigator navigator;
    public final Function1 renderer;
    public final Function1 sendEvent;
    public final Function1 sendEffect;
    public final Function0 navigateBack;
    public final int changed;

    public StatefulScreenLambda(WishTransformer transformer, r0_2 state, WebViewNavigator navigator, Function1 renderer, Function1 sendEvent, Function1 sendEffect, Function0 navigateBack, int changed) {
        this.transformer = transformer;
        this.state = state;
        this.navigator = navigator;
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
        // The low bit is set before the value goes through E0_2.d; for example, changed 8 becomes
        // 9.
        int flags = E0_2.d(this.changed | 1);
        // Eight captured values plus the composer and the flags are passed in Container's
        // parameter order, with the state second and the navigator third.
        BrowserUi.Container(this.transformer, this.state, this.navigator, this.renderer, this.sendEvent, this.sendEffect, this.navigateBack, composer, flags);
        return Unit.INSTANCE;
    }
}
