/*
 * Each call of invoke makes one new object, picked by the id fixed at construction. Ids 1 and 6
 * yield an EventStore, and ids 0, 2, 3, 5 and 7 yield an EventChannel. There is no case for 4, so
 * id 4 throws an IllegalArgumentException, like any id outside 0 to 7.
 */
package app.contacts.ui;

import events.EventChannel;
import events.EventStore;
import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.MainActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.payment.PaymentMethodsActivity;
import com.soltevio.ui.topup.balance.BalanceActivity;
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity;

/** The kinds of NotificationsScreenFactory that no file creates, moved here unchanged. */
final class NotificationsScreenFactoryOtherKinds {
    public final int $r8$classId;

    NotificationsScreenFactoryOtherKinds(int i) {
        this.$r8$classId = i;
    }

    /**
     * Each call builds a new object and reuses none. For example, id 5 reads
     * PaymentMethodsActivity's static field, then returns an EventChannel.
     */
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
            case 5:
                int i5 = PaymentMethodsActivity.$r8$clinit;
                return new EventChannel();
            case 6:
                int i6 = BalanceActivity.$r8$clinit;
                return new EventStore();
            case 7:
                int i7 = TopUpCheckoutActivity.$r8$clinit;
                return new EventChannel();
        }
        // For example, id 4 lands here with the message "kind 4".
        throw new IllegalArgumentException("kind " + $r8$classId);
    }
}
