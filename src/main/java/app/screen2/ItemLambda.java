/*
 * Compose lambda that re-invokes SupportScreenKt.EmailOptionsContent for one EmailOfferInfo with
 * three captured callbacks and the stored flags. The public two-argument invoke casts its
 * arguments and delegates to a private typed overload, which makes the call.
 */
package app.screen2;

import Ce.p_2;

import E.E0_2;

import mgm.notavailable.MgmNotAvailableForOfferContent;

import Z.k;

import kotlin.Unit;

public final class ItemLambda implements p_2 {
    public final MgmNotAvailableForOfferContent.OfferInfo.EmailOfferInfo offerInfo;
    public final Ce.a_2 onSuccess;
    public final Ce.a_2 onRetry;
    public final Ce.a_2 onSelect;
    public final int flags;

    public ItemLambda(
            final MgmNotAvailableForOfferContent.OfferInfo.EmailOfferInfo offerInfo,
            final Ce.a_2 onSuccess,
            final Ce.a_2 onRetry,
            final Ce.a_2 onSelect,
            final int flags) 
    {
        this.offerInfo = offerInfo;
        this.onSuccess = onSuccess;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    /**
     * The changed value is unboxed only, so a null Integer throws here, and its bits never reach
     * EmailOptionsContent.
     */
    private Object invoke(final k d, final Integer changed) {
        changed.intValue();
        // The flags are sent with their lowest bit set, so 0 becomes 1 and 3 stays 3.
        SupportScreenKt.EmailOptionsContent(this.offerInfo, this.onSuccess, this.onRetry, this.onSelect, d, E0_2.d(this.flags | 0x1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        // The casts to k and Integer run before the typed call, so wrong argument types fail here.
        return invoke((k)o, (Integer)o_2);
    }
}
