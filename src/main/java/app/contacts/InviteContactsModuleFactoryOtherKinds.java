/*
 * Creates a new event object for the given kind on each call. Kinds 0, 1 and 3 return an
 * EventChannel, 2 a FlatMapWishHandler, and 4 and 5 an EventStore. Any other kind throws
 * IllegalArgumentException naming it.
 */
package app.contacts;

import app.event.EventChannel;
import app.event.EventStore;
import app.mvi.FlatMapWishHandler;
import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity;
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity;

/** The kinds of InviteContactsModuleFactory that no file creates, moved here unchanged. */
final class InviteContactsModuleFactoryOtherKinds {
    /**
     * It is set once in the constructor, so one instance always builds the same kind of object.
     */
    public final int kind;

    InviteContactsModuleFactoryOtherKinds(int i) {
        this.kind = i;
    }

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
        }
        // Only kinds outside 0 to 5 reach this; for example, kind 6 throws with the message "kind
        // 6".
        throw new IllegalArgumentException("kind " + kind);
    }
}
