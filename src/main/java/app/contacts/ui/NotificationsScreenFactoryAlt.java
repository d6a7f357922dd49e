package app.contacts.ui;

import events.EventChannel;
import events.EventStore;
import kotlin.jvm.functions.Function0;

import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.MainActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity;
import com.soltevio.ui.payment.PaymentMethodsActivity;
import com.soltevio.ui.topup.balance.BalanceActivity;
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity;
import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity;

/**
 * Ids 1, 5 and 6 give an EventStore. Ids 0, 2, 3, 4, 7 and any unlisted id give an EventChannel.
 */
public final class NotificationsScreenFactoryAlt implements Function0 {
    public final int $r8$classId;

    public NotificationsScreenFactoryAlt(int i) {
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
                int i2 = MainActivity.$r8$clinit;
                return new EventStore();
            case 2:
                // Yields an EventChannel with no class initialized first.
                return new EventChannel();
            case 3:
                int i3 = InviteFromContactsActivity.$r8$clinit;
                return new EventChannel();
            case 4:
                int i4 = NotificationsSettingsActivity.$r8$clinit;
                return new EventChannel();
            case 5:
                int i5 = PaymentMethodsActivity.$r8$clinit;
                // Id 5 yields an EventStore, not an EventChannel.
                return new EventStore();
            case 6:
                int i6 = BalanceActivity.$r8$clinit;
                return new EventStore();
            case 7:
                int i7 = TopUpCheckoutActivity.$r8$clinit;
                return new EventChannel();
            // Covers every id other than 0 to 7.
            default:
                int i8 = UpdateRecurringSubscriptionSummaryActivity.$r8$clinit;
                return new EventChannel();
        }
    }
}
