/*
 * Stores the modifier, shape, two color longs and content slot of a
 * SurfaceComposables.tintedSurface call, with its two bit sets, so invoke can run the same call
 * again against the Composer it receives. The Integer argument is only type-checked by its cast,
 * and its value never reaches tintedSurface.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long backgroundColor;
    public final long contentColor;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl slot;
    public final int flags;
    public final int changedBits;

    public ProgressContent(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            long backgroundColor, long contentColor, androidx.compose.runtime.internal.ComposableLambdaImpl slot, int flags,
            int changedBits) {
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.slot = slot;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();

        // Only flags changes, by setting bit 0. changedBits is passed as stored, so a changedBits
        // of 8 stays 8 while flags of 8 becomes 9.
        int changed = E.E0_2.d(flags | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl slotContent = this.slot;
        SurfaceComposables.tintedSurface(modifier, this.shape, this.backgroundColor,
                this.contentColor, slotContent, composer, changed, changedBits);

        return Unit.INSTANCE;
    }
}
