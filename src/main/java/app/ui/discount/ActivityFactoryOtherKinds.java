package app.ui.discount;

import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity;
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity;
import com.soltevio.ui.mnp.cancellation.MnpCancellationActivity;
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity;
import events.EventChannel;
import events.EventStore;

/** The kinds of ActivityFactory that no file creates, moved here unchanged. */
final class ActivityFactoryOtherKinds {
    public final int kind;

    ActivityFactoryOtherKinds(int i) {
        this.kind = i;
    }

    public final Object invoke() {
        // Each branch reads a static field of its activity so that class is initialized first
        switch (this.kind) {
            case 0:
                // kind 0 reads no static field.
                return new EventChannel<>();
            case 1:
                int defaultCode = InviteCrewMemberActivity.REQUEST_CODE;
                // Unlike the other kinds, kind 1 returns an EventStore, so callers must cast
                // according to kind.
                return new EventStore<>();
            case 2:
                int defaultCode2 = MgmNotAvailableForOfferActivity.DEFAULT_CODE;
                return new EventChannel<>();
            case 3:
                int defaultCode3 = MnpCancellationActivity.INITIAL_STATE;
                return new EventChannel<>();
            // Any kind outside 0 to 4, including negatives, lands here.
            default:
                int defaultCode5 = ManageRecurringSubscriptionActivity.REQUEST_CODE;
                return new EventChannel<>();
        }
    }
}
