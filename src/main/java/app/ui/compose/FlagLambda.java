/*
 * Calls LoadingProgressKt.ProgressSpinner with the composer and the stored flags. The Integer
 * argument is cast, but its value is ignored.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;
import E.E0_2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class FlagLambda implements Function2 {
    public final int flags;

    public FlagLambda(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A null or non-Integer second argument throws before the spinner is drawn.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set on flags before E0_2.d.
        LoadingProgressKt.ProgressSpinner(composer, E0_2.d(flags | 1));
        return Unit.INSTANCE;
    }
}
