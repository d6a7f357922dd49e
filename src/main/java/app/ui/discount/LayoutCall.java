/*
 * Function2 that re-runs BottomButtonSpacer with the given composer and the stored flags with bit
 * 0 set, passed through E0_2.d; for example flags 4 go in as 5.
 */
package app.ui.discount;

import E.E0_2;

public final class LayoutCall implements kotlin.jvm.functions.Function2 {
    public final int flags;

    public LayoutCall(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        MgmDashboardUiKt.BottomButtonSpacer(composer, E0_2.d(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
