/*
 * Captures every argument of one SurfaceComposables.borderedSurface call, including the modifier,
 * shape, two color longs, border and content slot, so a later invoke with a Composer can repeat
 * that exact call. The boxed int passed as the second argument is only checked for type by its
 * cast. The recorded flags and changedBits drive the call instead.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long backgroundColor;
    public final long contentColor;
    public final androidx.compose.foundation.BorderStroke border;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl slot;
    /**
     * Bit set from the original call. invoke sets its lowest bit before passing it through
     * E.E0_2.d.
     */
    public final int flags;
    /**
     * Passed to borderedSurface unchanged, as its last argument.
     */
    public final int changedBits;

    public BannerContent(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            long backgroundColor, long contentColor, androidx.compose.foundation.BorderStroke border,
            androidx.compose.runtime.internal.ComposableLambdaImpl slot, int flags, int changedBits) {
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.border = border;
        this.slot = slot;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();

        // Setting bit 0 happens on every replay whatever flags holds, so flags of 6 becomes 7 and
        // flags of 7 stays 7.
        int changed = E.E0_2.d(flags | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl slotContent = this.slot;
        int bits = this.changedBits;
        SurfaceComposables.borderedSurface(modifier, this.shape, this.backgroundColor,
                this.contentColor, this.border, slotContent, composer, changed, bits);

        return Unit.INSTANCE;
    }
}
