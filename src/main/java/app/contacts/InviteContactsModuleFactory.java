package app.contacts;

import app.event.EventChannel;
import app.event.EventStore;
import app.mvi.FlatMapWishHandler;

import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity;
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity;
import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplier chosen by kind. Kind 2 gives a FlatMapWishHandler, kinds 4 and 5 give an EventStore,
 * and kinds 0, 1, 3 and any other value give an EventChannel. Each call builds a new object.
 */
public final class InviteContactsModuleFactory implements Function0 {
    public final int kind;

    public InviteContactsModuleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new EventChannel<>();
            case 1:
                {
                    int stable = TorriLinActivity.$stable;
                    return new EventChannel<>();
                }
            case 2:
                // Kind 2 here yields a handler, while InviteContactsStateFactory uses kind 2 for a
                // channel. Kind numbers do not carry over between the two factories.
                return new FlatMapWishHandler<>();
            case 3:
                {
                    int stable = InviteFromContactsActivity.$stable;
                    return new EventChannel<>();
                }
            case 4:
                {
                    int stable = NotificationsSettingsActivity.$stable;
                    return new EventStore<>();
                }
            case 5:
                {
                    int stable = TopUpCheckoutActivity.$stable;
                    return new EventStore<>();
                }
            // Any kind outside 0 to 5 ends here and gets an EventChannel instead of an error.
            default:
                {
                    int stable = UpdateRecurringSubscriptionSummaryActivity.$stable;
                    return new EventChannel<>();
                }
        }
    }
}
