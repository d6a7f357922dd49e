/*
 * Creates a new event object for the given kind on each call. Kinds 0, 2, 3 and 5 return an
 * EventChannel, and kinds 1 and 4 return an EventStore. Any other kind throws
 * IllegalArgumentException naming it.
 */
package app.contacts.ui;

import events.EventChannel;
import events.EventStore;
import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity;
import com.soltevio.ui.payment.PaymentMethodsActivity;
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity;

/** The kinds of SummaryScreenFactory that no file creates, moved here unchanged. */
final class SummaryScreenFactoryOtherKinds {
    /**
     * It is set once in the constructor and alone decides what invoke builds.
     */
    public final int $r8$classId;

    SummaryScreenFactoryOtherKinds(int i) {
        this.$r8$classId = i;
    }

    public final Object invoke() {
        // Static reads below only trigger initialization of the owning activity class.
        switch (this.$r8$classId) {
            case 0:
                int i = TorriLinActivity.$r8$clinit;
                return new EventChannel();
            case 1:
                // Kind 1 is the only case that touches no activity class before creating its
                // object.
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
        }
        // Only kinds outside 0 to 5 reach this; for example, kind 7 throws with the message "kind
        // 7".
        throw new IllegalArgumentException("kind " + $r8$classId);
    }
}
