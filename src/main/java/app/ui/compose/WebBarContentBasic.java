/*
 * Restart wrapper for RenderWebBar. It holds the modifier, the possibly null onClick, the Shape,
 * CardColors, CardElevation and content slot, plus the original changed value, and repeats the
 * call on invoke. Whether onClick is null decides again, on each replay, which of RenderWebBar's
 * two branches runs.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WebBarContentBasic implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final androidx.compose.ui.graphics.Shape shape;
    public final androidx.compose.material3.CardColors config;
    public final androidx.compose.material3.CardElevation scrollState;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl slot;
    /**
     * The changed value from the original call. No changedDefaults is kept because RenderWebBar
     * takes none.
     */
    public final int flags;

    public WebBarContentBasic(androidx.compose.ui.Modifier modifier, Function0 onClick,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.CardColors config, androidx.compose.material3.CardElevation scrollState,
            androidx.compose.runtime.internal.ComposableLambdaImpl slot, int flags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.shape = shape;
        this.config = config;
        this.scrollState = scrollState;
        this.slot = slot;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();

        // Bit 0 is set on the stored flags before E.E0_2.d, so flags of 0 arrives as 1. The
        // Integer argument is ignored after its cast.
        int changed = E.E0_2.d(flags | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl slotContent = this.slot;
        WebBarComposables.RenderWebBar(modifier, onClick, this.shape, this.config,
                this.scrollState, slotContent, composer, changed);

        return Unit.INSTANCE;
    }
}
