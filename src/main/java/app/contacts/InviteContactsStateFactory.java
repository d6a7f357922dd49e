package app.contacts;

import app.event.EventChannel;
import app.event.EventStore;
import app.flow.EventFlow;
import app.mvi.NoOpEffect;

import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity;
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity;
import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplier chosen by kind. Kind 0 gives an EventFlow of NoOpEffect, kinds 1 and 2 give an
 * EventChannel, and kinds 3, 4 and any other value give an EventStore.
 */
public final class InviteContactsStateFactory implements Function0 {
    public final int kind;

    public InviteContactsStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EventFlow.of(NoOpEffect.INSTANCE);
            case 1:
                {
                    int stable = TorriLinActivity.$stable;
                    return new EventChannel<>();
                }
            case 2:
                {
                    int stable = InviteFromContactsActivity.$stable;
                    return new EventChannel<>();
                }
            case 3:
                {
                    int stable = NotificationsSettingsActivity.$stable;
                    return new EventStore<>();
                }
            case 4:
                {
                    int stable = TopUpCheckoutActivity.$stable;
                    return new EventStore<>();
                }
            // Any kind below 0 or above 4 falls here and gets an EventStore, unlike
            // InviteContactsModuleFactory, whose fallback returns a channel.
            default:
                {
                    int stable = UpdateRecurringSubscriptionSummaryActivity.$stable;
                    return new EventStore<>();
                }
        }
    }
}
