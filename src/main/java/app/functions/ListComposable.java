/*
 * Restartable call of TopUpWalletUiKt.AmountOptions with a captured list and callback, re-run with
 * the Composer it is given.
 */
package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposable implements Function2 {
    public final Function1 $arg1;
    public final List $arg2;
    public final int $$changed;

    /**
     * The constructor takes the list and then the callback, the same order in which AmountOptions
     * receives them.
     */
    public ListComposable(List list, Function1 callback, int changed) {
        this.$arg2 = list;
        this.$arg1 = callback;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = this.$$changed;
        // The flags get bit 0 set before updateChangedFlags; the Integer argument is ignored.
        TopUpWalletUiKt.AmountOptions(this.$arg2, this.$arg1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
