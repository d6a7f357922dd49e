/*
 * Factory whose invoke returns a new event object chosen by kind. Kind 0 gets an EventStore, and
 * every other kind gets a new EventChannel. Each call creates a fresh instance, so nothing is
 * shared between callers.
 */
package app.functions;

import app.event.EventStore;
import app.event.EventChannel;

import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity;
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity;
import com.soltevio.ui.topup.wallet.TopUpWalletActivity;

import kotlin.jvm.functions.Function0;

public final class ModelSupplier implements Function0 {
    public final int kind;

    public ModelSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads the static field; the value is unused.
                int routeKey = TopUpWalletActivity.ROUTE_KEY;
                return new EventStore<>();
            case 1:
                return new EventChannel<>();
            case 2:
                // As in kind 0, reads an activity static whose value is not used; kinds 1 and
                // above all yield an EventChannel.
                int defaultCode = InviteCrewMemberActivity.DEFAULT_CODE;
                return new EventChannel<>();
            default:
                int notAvailableCode = MgmNotAvailableForOfferActivity.DEFAULT_CODE;
                return new EventChannel<>();
        }
    }
}
