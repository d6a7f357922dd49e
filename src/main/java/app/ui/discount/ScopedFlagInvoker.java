/*
 * Function2 that re-runs DiscountCards.DiscountCard for the captured section, passing the stored
 * flags with bit 0 set through E0_2.d; for example flags 2 become 3. The changed argument is
 * unboxed but not used.
 */
package app.ui.discount;

import E.E0_2;
import app.mgm.dashboard.DiscountSection;

public final class ScopedFlagInvoker implements Ce.p_2 {

    public final DiscountSection scope;
    public final int flags;

    public ScopedFlagInvoker(DiscountSection large, int flags) {
        this.scope = large;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.k composer = (Z.k) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = E0_2.d(this.flags | 1);
        DiscountCards.DiscountCard(scope, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
