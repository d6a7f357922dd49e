package app.contacts.ui;

import events.EventChannel;
import events.EventStore;
import kotlin.jvm.functions.Function0;

import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity;
import com.soltevio.ui.payment.PaymentMethodsActivity;
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity;
import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity;

/**
 * Ids 1 and 4 give an EventStore. Every other id gives an EventChannel.
 */
public final class SummaryScreenFactory implements Function0 {
    public final int $r8$classId;

    public SummaryScreenFactory(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Static reads below only trigger initialization of the owning activity class.
        switch (this.$r8$classId) {
            case 0:
                int i = TorriLinActivity.$r8$clinit;
                return new EventChannel();
            case 1:
                // Unlike the other ids, this one initializes no class before creating its product.
                return new EventStore();
            case 2:
                int i2 = InviteFromContactsActivity.$r8$clinit;
                return new EventChannel();
            case 3:
                int i3 = NotificationsSettingsActivity.$r8$clinit;
                return new EventChannel();
            case 4:
                int i4 = PaymentMethodsActivity.$r8$clinit;
                return new EventStore();
            case 5:
                int i5 = TopUpCheckoutActivity.$r8$clinit;
                return new EventChannel();
            // Reached for 6 and any id outside 0 to 5.
            default:
                int i6 = UpdateRecurringSubscriptionSummaryActivity.$r8$clinit;
                return new EventChannel();
        }
    }
}
