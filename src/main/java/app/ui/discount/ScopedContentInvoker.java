/*
 * Function2 that re-runs DiscountCards.LargeDiscountCard with the captured section and callback
 * and the stored flags with bit 0 set, passed through E0_2.d. The second argument is only unboxed,
 * so a null there throws NullPointerException; its value is ignored.
 */
package app.ui.discount;

import E.E0_2;
import app.mgm.dashboard.DiscountSection;

public final class ScopedContentInvoker implements Ce.p_2 {
    public final DiscountSection scope;
    public final Ce.l_2 callback;
    public final int flags;

    public ScopedContentInvoker(DiscountSection large, Ce.l_2 callback, int flags) {
        this.scope = large;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.k composer = (Z.k) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = E0_2.d(this.flags | 1);
        DiscountCards.LargeDiscountCard(scope, callback, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
