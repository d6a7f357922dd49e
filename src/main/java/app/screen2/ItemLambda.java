package app.screen2;

import kotlin.jvm.functions.Function2;

import E.E0_2;

import mgm.notavailable.MgmNotAvailableForOfferContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * The public invoke only casts its arguments and delegates to the private overload. Wrong argument
 * types throw ClassCastException there.
 */
public final class ItemLambda implements Function2 {
    public final MgmNotAvailableForOfferContent.OfferInfo.EmailOfferInfo offerInfo;
    public final Function0 onSuccess;
    public final Function0 onRetry;
    public final Function0 onSelect;
    public final int flags;

    public ItemLambda(
            final MgmNotAvailableForOfferContent.OfferInfo.EmailOfferInfo offerInfo,
            final Function0 onSuccess,
            final Function0 onRetry,
            final Function0 onSelect,
            final int flags) 
    {
        this.offerInfo = offerInfo;
        this.onSuccess = onSuccess;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    private Object invoke(final Composer d, final Integer changed) {
        changed.intValue();
        // The flags are passed with the low bit set, so 8 becomes 9. The three Function0 callbacks
        // must keep this order.
        SupportScreenKt.EmailOptionsContent(this.offerInfo, this.onSuccess, this.onRetry, this.onSelect, d, E0_2.d(this.flags | 0x1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        return invoke((Composer)o, (Integer)o_2);
    }
}
