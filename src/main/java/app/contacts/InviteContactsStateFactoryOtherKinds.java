/*
 * Builds the object that kind selects each time invoke runs: for 0 an EventFlow of NoOpEffect, for
 * 1 and 2 a new EventChannel, for 3 and 4 a new EventStore. invoke returns Object, so callers cast
 * the result to the type they expect.
 */
package app.contacts;

import app.event.EventChannel;
import app.event.EventStore;
import app.flow.EventFlow;
import app.mvi.NoOpEffect;
import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity;
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity;

/** The kinds of InviteContactsStateFactory that no file creates, moved here unchanged. */
final class InviteContactsStateFactoryOtherKinds {
    /**
     * Set once at construction, so every invoke on an instance takes the same branch.
     */
    public final int kind;

    InviteContactsStateFactoryOtherKinds(int i) {
        this.kind = i;
    }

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
        }
        // Any kind outside 0 to 4 reaches this line, negative kinds included, since each case
        // returns.
        throw new IllegalArgumentException("kind " + kind);
    }
}
