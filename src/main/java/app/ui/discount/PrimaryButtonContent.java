package app.ui.discount;

import androidx.compose.material3.ColorScheme;
import W.P0_2;
import W.p4_2;
import app.mgm.dashboard.MgmDashboardContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonContent implements Function2 {
    public final MgmDashboardContent host;

    public PrimaryButtonContent(MgmDashboardContent mgmDashboardContent) {
        this.host = mgmDashboardContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Calls v() instead of drawing when the low two bits of the flags are 2 (6 & 3 = 2) and
        // s() returns true.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            p4_2.b(this.host.yourCrewListAction, null, W.O0_2.q((androidx.compose.material3.ColorScheme) composer.consume(P0_2.a_6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
