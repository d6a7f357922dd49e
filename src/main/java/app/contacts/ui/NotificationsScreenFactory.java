package app.contacts.ui;

import events.EventChannel;
import events.EventStore;
import kotlin.jvm.functions.Function0;
import profile.notifications.NotificationsSettingsPresentationModel;

import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.MainActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity;
import com.soltevio.ui.payment.PaymentMethodsActivity;
import com.soltevio.ui.topup.balance.BalanceActivity;
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity;
import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity;

/**
 * Nine branches, each creating a new object. Ids 1 and 6 give an EventStore, id 4 a presentation
 * model, and the rest an EventChannel.
 */
public final class NotificationsScreenFactory implements Function0 {
    public final int $r8$classId;

    public NotificationsScreenFactory(int i) {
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
                // No class is initialized for this id.
                return new EventChannel();
            case 3:
                int i3 = InviteFromContactsActivity.$r8$clinit;
                return new EventChannel();
            case 4:
                int i4 = NotificationsSettingsActivity.$r8$clinit;
                // The model is built with the argument 0 on every call.
                return new NotificationsSettingsPresentationModel(0);
            case 5:
                int i5 = PaymentMethodsActivity.$r8$clinit;
                return new EventChannel();
            case 6:
                int i6 = BalanceActivity.$r8$clinit;
                return new EventStore();
            case 7:
                int i7 = TopUpCheckoutActivity.$r8$clinit;
                return new EventChannel();
            // Ids 8 and above, and negative ids, all reach this branch.
            default:
                int i8 = UpdateRecurringSubscriptionSummaryActivity.$r8$clinit;
                return new EventChannel();
        }
    }
}
