/*
 * Function2 that picks one of two composables by kind. Kind 0 draws CheckedRow for a full-discount
 * value; any other kind draws LoadingPlaceholder for a progress-style value. Both receive the
 * composer and the stored flags with bit 0 set, passed through E0_2.d.
 */
package app.ui.discount;

import E.E0_2;
import app.mgm.dashboard.DiscountSection;
import app.profile4.ProfileScreenKt;
import profile.CircularProgressStyleable;

import java.io.Serializable;

public final class DispatchComposable implements Ce.p_2 {
    public final int kind;
    public final Serializable value;
    public final int flags;

    /**
     * The arguments arrive as value, flags, kind, which differs from the field order. The value's
     * type must match the kind, or the cast in invoke throws ClassCastException.
     */
    public DispatchComposable(Serializable discountVariant, int flags, int kind) {
        this.kind = kind;
        this.value = discountVariant;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.k composer = (Z.k) composerArg;
        ((Integer) changedArg).intValue();
        switch(this.kind) {
            case 0:
                int updateChangedFlags = E0_2.d(this.flags | 1);
                DiscountScreensKt.CheckedRow((DiscountSection.DiscountState.ActiveContributors.DiscountVariant.FullDiscount) this.value, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            // This branch covers every kind other than 0, for example 1 or -1.
            default:
                int updateChangedFlags2 = E0_2.d(this.flags | 1);
                ProfileScreenKt.LoadingPlaceholder((CircularProgressStyleable) this.value, composer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
