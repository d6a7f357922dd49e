package app.ui.discount;

import W.O0_2;
import W.P0_2;
import W.p4_2;
import app.mgm.dashboard.MgmDashboardContent;

/**
 * Function2 that, unless its skip condition holds, calls p4_2.b with the dashboard's
 * howItWorksAction, the q field of what composer.e returns for P0_2.a_6, and the composer.
 */
public final class SecondaryButtonContent implements Ce.p_2 {
    public final MgmDashboardContent host;

    public SecondaryButtonContent(MgmDashboardContent mgmDashboardContent) {
        this.host = mgmDashboardContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.k composer = (Z.k) composerArg;
        // When the low two bits of the flags are 2 and composer.s() returns true, composer.v()
        // runs instead and p4_2.b is not called.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            // Apart from the first, third and composer arguments, every value is a fixed zero,
            // null or false, and the trailing ints are passed as given.
            p4_2.b(this.host.howItWorksAction, null, ((O0_2) composer.e(P0_2.a_6)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        return kotlin.Unit.INSTANCE;
    }
}
