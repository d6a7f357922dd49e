/*
 * Builds one object picked by the kind fixed at construction: each invoke call returns a new
 * EventChannel, EventStore or SwitchMapHandler, or Unit for kind 0, and several kinds first read a
 * static field of a screen class.
 */
package app.ui.compose2;

import app.events.EventChannel;
import app.events.EventStore;
import com.soltevio.ui.invoices.InvoicesRecyclerView;
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity;
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity;
import com.soltevio.ui.topup.recurring.supsend.SuspendRecurringSubscriptionActivity;
import soldero.SwitchMapHandler;
import kotlin.Unit;

/** The kinds of ScreenFactory that no file creates, moved here unchanged. */
final class ScreenFactoryOtherKinds {
    /**
     * Set once by the constructor and switched on in every invoke call, so one instance always
     * yields the same kind of object.
     */
    public final int kind;

    ScreenFactoryOtherKinds(int i) {
        this.kind = i;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1: {
                // Static field reads below trigger initialization of the owning class.
                int flags = InvoicesRecyclerView.initFlags;
                return new EventChannel<>();
            }
            case 3:
                return new EventChannel<>();
            case 4: {
                int flags = MgmNotAvailableForOfferActivity.initFlags;
                return new EventStore<>();
            }
            case 5:
                return new SwitchMapHandler();
            case 7: {
                int flags = ManageRecurringSubscriptionActivity.initFlags;
                return new EventChannel<>();
            }
            // Kinds 2 and 6, and any value above 7 or below 0, land here.
            default: {
                int flags = SuspendRecurringSubscriptionActivity.initFlags;
                return new EventChannel<>();
            }
        }
    }
}
