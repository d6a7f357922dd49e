/*
 * Records the arguments of one SurfaceComposables.contentSurface call: a modifier, click callback,
 * shape, two color longs, elevation and content slot. Invoking it with a Composer repeats that
 * call. The second argument must be an Integer because it is cast, but its value is unused. The
 * stored flags and changedBits are what reach contentSurface.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContent2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl slot;
    /**
     * Flags from the original call. Only a copy with bit 0 set, run through E.E0_2.d, is
     * forwarded.
     */
    public final int flags;
    /**
     * Forwarded untouched as the final argument of contentSurface.
     */
    public final int changedBits;

    public CardContent2(androidx.compose.ui.Modifier modifier, Function0 onClick,
            androidx.compose.ui.graphics.Shape shape, long backgroundColor, long contentColor, float elevation,
            androidx.compose.runtime.internal.ComposableLambdaImpl slot, int flags, int changedBits) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.slot = slot;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();

        // flags | 1 sends an input of 4 on as 5, and an input that already has bit 0 set goes on
        // unchanged.
        int changed = E.E0_2.d(flags | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl slotContent = this.slot;
        int bits = this.changedBits;
        SurfaceComposables.contentSurface(modifier, onClick, this.shape, this.backgroundColor,
                this.contentColor, this.elevation, slotContent, composer, changed, bits);

        return Unit.INSTANCE;
    }
}
