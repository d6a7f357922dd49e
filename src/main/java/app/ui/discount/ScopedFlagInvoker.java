package app.ui.discount;

import E.E0_2;
import app.mgm.dashboard.DiscountSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedFlagInvoker implements Function2 {

    public final DiscountSection scope;
    public final int flags;

    public ScopedFlagInvoker(DiscountSection large, int flags) {
        this.scope = large;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Same path as the large card, but DiscountCard takes no callback.
        int updateChangedFlags = E0_2.d(this.flags | 1);
        DiscountCards.DiscountCard(scope, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
