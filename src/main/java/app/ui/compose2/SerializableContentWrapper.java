/*
 * Replays one of two composables as a (Composer, Integer) lambda. Kind 0 casts the stored content
 * to CouponOccupiedContent for CouponCardKt.CouponCard, and any other kind casts it to
 * SubscriptionItem.MgmSummary for SubscriptionDescription. The content is kept as a Serializable,
 * so a kind that does not match its content fails at the cast.
 */
package app.ui.compose2;

import E.E0_2;
import Ce.Function2;
import Z.Composer;
import app.home.section.SubscriptionItem;
import app.dashboard.SubscriptionPickerKt;
import coupon.content.CouponOccupiedContent;
import oe.Unit;

import java.io.Serializable;

public final class SerializableContentWrapper
implements Function2 {
    public final int changed;
    public final Serializable content;
    public final int kind;

    public SerializableContentWrapper(Serializable serializable, int n10, int n11) {
        this.kind = n11;
        this.content = serializable;
        this.changed = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n10 = this.kind;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        switch (n10) {
            default: {
                // The flags passed on are the saved changed value with bit 0 set, so 0 becomes 1,
                // after E0_2.d.
                int n11 = E0_2.d(this.changed | 1);
                SubscriptionPickerKt.SubscriptionDescription((SubscriptionItem.MgmSummary)this.content, composer, n11);
                break;
            }
            case 0: {
                int n11 = E0_2.d(this.changed | 1);
                CouponCardKt.CouponCard((CouponOccupiedContent)this.content, composer, n11);
            }
        }
        return Unit.INSTANCE;
    }
}
