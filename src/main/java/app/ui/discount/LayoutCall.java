package app.ui.discount;

import E.E0_2;

public final class LayoutCall implements Ce.p_2 {
    public final int flags;

    public LayoutCall(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.k composer = (Z.k) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is only unboxed, and flags gains its low bit, so 2 becomes 3.
        MgmDashboardUiKt.Spacer(E0_2.d(this.flags | 1), composer);
        return oe.G_2.a;
    }
}
