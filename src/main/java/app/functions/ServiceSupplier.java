/*
 * Factory whose invoke returns an object by kind. Kinds 0, 1 and 3 get a new EventChannel, and
 * kind 2 gets a new MgmDashboardPresentationModel built with 0. Any other kind gets the shared
 * EmptyContent.INSTANCE.
 */
package app.functions;

import app.content.EmptyContent;
import app.event.EventChannel;
import app.mgm3.MgmDashboardPresentationModel;

import com.soltevio.ui.soldeRo.InboxMessagesRecyclerView;
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity;
import com.soltevio.ui.topup.wallet.TopUpWalletActivity;

import kotlin.jvm.functions.Function0;

public final class ServiceSupplier implements Function0 {
    public final int kind;

    public ServiceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads the static field; the value is unused.
                int routeKey = TopUpWalletActivity.ROUTE_KEY;
                return new EventChannel<>();
            case 1:
                // The static is only read and its value is not used, as in kinds 0 and 3.
                int inboxZero = InboxMessagesRecyclerView.ZERO;
                return new EventChannel<>();
            case 2:
                return new MgmDashboardPresentationModel(0);
            case 3:
                int defaultCode = InviteCrewMemberActivity.DEFAULT_CODE;
                return new EventChannel<>();
            default:
                // Unlike the other kinds, this returns one shared instance rather than a new
                // object.
                return EmptyContent.INSTANCE;
        }
    }
}
