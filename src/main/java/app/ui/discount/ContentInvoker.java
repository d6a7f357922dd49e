/*
 * Function2 that re-runs SelectableItem with the composer it is given and with the main action,
 * callback and flags captured at construction. The second argument is only unboxed: a null throws
 * NullPointerException, a non-Integer throws ClassCastException, and its value is otherwise
 * ignored.
 */
package app.ui.discount;

import E.E0_2;
import app.mgm.dashboard.DiscountSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final DiscountSection.DiscountState.ActiveContributors.MainAction info;
    public final Function1 callback;
    public final int flags;

    public ContentInvoker(DiscountSection.DiscountState.ActiveContributors.MainAction mainAction, Function1 callback, int flags) {
        this.info = mainAction;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the stored flags before passing them to E0_2.d; for example 6 becomes 7,
        // and 7 stays 7.
        int updateChangedFlags = E0_2.d(this.flags | 1);
        DiscountScreensKt.SelectableItem(info, callback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
