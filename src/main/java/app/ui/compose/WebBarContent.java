/*
 * Repeats a RenderWebBarWithDefaults call. It keeps the resolved modifier, onClick, Shape,
 * CardColors, CardElevation and content slot together with the original changed and
 * changedDefaults, and passes them back when invoked with a Composer. RenderWebBarWithDefaults
 * stores an instance of it in its restart scope.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WebBarContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final androidx.compose.ui.graphics.Shape shape;
    public final androidx.compose.material3.CardColors config;
    public final androidx.compose.material3.CardElevation scrollState;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl slot;
    /**
     * Original changed value. invoke sends it with bit 0 set through E.E0_2.d.
     */
    public final int flags;
    /**
     * Original changedDefaults, passed unchanged. The same parameters therefore count as omitted
     * on each replay, even though the fields already hold the resolved values.
     */
    public final int changedBits;

    public WebBarContent(androidx.compose.ui.Modifier modifier, Function0 onClick,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.CardColors config, androidx.compose.material3.CardElevation scrollState,
            androidx.compose.runtime.internal.ComposableLambdaImpl slot, int flags, int changedBits) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.shape = shape;
        this.config = config;
        this.scrollState = scrollState;
        this.slot = slot;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();

        int changed = E.E0_2.d(flags | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl slotContent = this.slot;
        int bits = this.changedBits;
        WebBarComposables.RenderWebBarWithDefaults(modifier, onClick, this.shape, this.config,
                this.scrollState, slotContent, composer, changed, bits);

        return Unit.INSTANCE;
    }
}
