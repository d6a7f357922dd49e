/*
 * Calls LoadingProgressKt.ProgressDialog with the stored enabled value and the composer, passing
 * flags with bit 0 set and run through E0_2.d. The Integer argument's value is ignored.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;
import E.E0_2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ToggleLambda2 implements Function2 {
    public final boolean enabled;
    public final int flags;

    /**
     * flags is the first parameter and enabled the second, the reverse of the order ProgressDialog
     * uses.
     */
    public ToggleLambda2(int flags, boolean enabled) {
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int updateChangedFlags = E0_2.d(this.flags | 1);
        LoadingProgressKt.ProgressDialog(enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
