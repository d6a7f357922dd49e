/*
 * Function2 that draws one of two composables by kind and reads its payload fields differently for
 * each. Kind 0 casts them to three strings and an h0.a_2 for TitleSubtitleRow. Any other kind
 * casts them to a Payload and Ce types for PricePlanScreen. Both branches pass the stored flags
 * with bit 0 set, through E0_2.d.
 */
package app.ui.discount;

import E.E0_2;
import app.holder.Payload;
import app.pricing2.PricePlanComponents;

import java.io.Serializable;

public final class MultiCallComposable implements Ce.p_2 {
    public final int kind;
    public final Serializable value;
    public final Object first;
    public final Object second;
    public final oe.f_2 modifier;
    public final int flags;

    /**
     * Kind is the last argument. Value, first, second and modifier must hold the types that the
     * chosen branch casts to, or invoke throws ClassCastException.
     */
    public MultiCallComposable(Serializable value, Object first, Object second, oe.f_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0:
                Z.k composer = (Z.k) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = E0_2.d(this.flags | 1);
                DiscountScreensKt.TitleSubtitleRow((String) this.value, (String) this.first, (String) this.second, (h0.a_2) this.modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                Z.k composer2 = (Z.k) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = E0_2.d(this.flags | 1);
                PricePlanComponents.PricePlanScreen((Payload) this.value, (Ce.a_2) this.first, (Ce.l_2) this.second, (Ce.a_2) this.modifier, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
