/*
 * Repeats one SurfaceComposables.backgroundSurface call with the stored modifier, tint and content
 * slot when invoked with a Composer. Only one flags value is kept, so backgroundSurface gets no
 * second bit set.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long tint;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl slot;
    public final int flags;

    public IconContent(androidx.compose.ui.Modifier modifier, long tint,
            androidx.compose.runtime.internal.ComposableLambdaImpl slot, int flags) {
        this.modifier = modifier;
        this.tint = tint;
        this.slot = slot;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();

        // flags | 1 turns 0 into 1 before E.E0_2.d. The boxed Integer argument is cast and then
        // dropped.
        int changed = E.E0_2.d(this.flags | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl slotContent = this.slot;
        SurfaceComposables.backgroundSurface(modifier, this.tint, slotContent, composer, changed);

        return Unit.INSTANCE;
    }
}
