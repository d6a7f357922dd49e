/*
 * Draws one of two small composables from a single Serializable target: kind 0 calls
 * CouponCenterUiKt.CouponLabels with a CouponDetailsContent, and any other kind calls
 * CheckoutComposables.keyValueRow with a Pair. The caller must pass a target of the type its kind
 * expects, or the cast in invoke throws ClassCastException.
 */
package app.ui.compose2;

import E.E0_2;
import app.checkout.ui.CheckoutComposables;
import coupon.content.CouponDetailsContent;
import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;

public final class ToggleLambda implements Function2 {
    public final int kind;
    public final Serializable target;
    public final int flags;

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        // Only kind 0 selects CouponLabels; every other value, such as 1 or 5, goes to
        // keyValueRow.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
                Integer changed = (Integer) changedParam;
                // A null second argument throws NullPointerException here in both branches.
                changed.intValue();
                int i = E0_2.d(this.flags | 1);
                CouponCenterUiKt.CouponLabels((CouponDetailsContent) this.target, composer, i);
                return Unit.INSTANCE;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
                Integer changed = (Integer) changedParam;
                changed.intValue();
                int i = E0_2.d(this.flags | 1);
                CheckoutComposables.keyValueRow((Pair) this.target, composer, i);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind comes last and flags second: (pair, 8, 1) sets kind 1, so invoke casts the target to
     * Pair and passes E0_2.d(8 | 1) = E0_2.d(9).
     */
    public ToggleLambda(Serializable obj, int changedValue, int kindValue) {
        this.kind = kindValue;

        this.target = obj;
        this.flags = changedValue;
    }
}
