/*
 * Supplier chosen by kind. Each call builds a new object: a Disposable for kind 2 and an
 * EventChannel for every other kind, so no instance is shared between calls. Kinds 1 to 4 and the
 * default first read a static field from one activity class before building.
 */
package app.ui.discount;

import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity;
import com.soltevio.ui.mnp.cancellation.MnpCancellationActivity;
import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity;
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity;
import com.soltevio.ui.topup.recurring.supsend.SuspendRecurringSubscriptionActivity;
import disposables.Disposable;
import events.EventChannel;

public final class ViewModelFactory implements Ce.a_2 {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each branch reads a static field of its activity so that class is initialized first
        switch (this.kind) {
            // Kind 0 reads no activity field; it only builds the channel.
            case 0:
                return new EventChannel<>();
            case 1:
                int defaultCode = MgmNotAvailableForOfferActivity.DEFAULT_CODE;
                return new EventChannel<>();
            case 2:
                int defaultCode2 = MnpCancellationActivity.INITIAL_STATE;
                return new Disposable();
            case 3:
                int defaultCode3 = TopUpPackageActivity.defaultCode;
                return new EventChannel<>();
            case 4:
                int defaultCode4 = ManageRecurringSubscriptionActivity.REQUEST_CODE;
                return new EventChannel<>();
            // The default covers every kind other than 0 to 4, negatives included, so an
            // unexpected kind yields a channel rather than an exception.
            default:
                int defaultCode5 = SuspendRecurringSubscriptionActivity.COMPOSE_KEY;
                return new EventChannel<>();
        }
    }
}
