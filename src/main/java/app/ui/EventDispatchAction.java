/*
 * Forwards a captured payload to a Function1 when invoked, shaping the payload according to kind.
 * Kinds 0 and 2 pass the payload cast to String or SubscriptionItem. Kind 1 passes the details
 * taken from a CouponDetailsAction. Any other kind passes a PackageItem. A payload that does not
 * match its kind throws ClassCastException.
 */
package app.ui;

import coupon.content.CouponDetailsAction;
import coupon.content.CouponDetailsContent;
import app.home.section.SubscriptionItem;
import topup.packages.PackageItem;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatchAction implements Function0 {
    public final int kind;
    public final Function1 dispatcher;
    public final Serializable payload;

    /**
     * kind is the last parameter here but is stored first; it has no effect until invoke.
     */
    public EventDispatchAction(Function1 dispatcher, Serializable payload, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 :
                this.dispatcher.invoke((String) payload);
                return Unit.INSTANCE;

            case 1 :
                // Unlike the other kinds, this one forwards the action's details rather than the
                // payload itself.
                CouponDetailsContent couponDetailsContent = ((CouponDetailsAction) payload).getDetails();
                this.dispatcher.invoke(couponDetailsContent);
                return Unit.INSTANCE;

            case 2 :
                this.dispatcher.invoke((SubscriptionItem) payload);
                return Unit.INSTANCE;

            // Catches every kind other than 0, 1 and 2, negatives included, so the payload must
            // then be a PackageItem.
            default :
                this.dispatcher.invoke((PackageItem) payload);
                return Unit.INSTANCE;
        }
    }
}
