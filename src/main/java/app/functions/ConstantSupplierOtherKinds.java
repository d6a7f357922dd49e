package app.functions;

import app.content.NoContent;
import app.event.EventChannel;
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity;
import com.soltevio.ui.topup.wallet.TopUpWalletActivity;

/** The kinds of ConstantSupplier that no file creates, moved here unchanged. */
final class ConstantSupplierOtherKinds {
    public final int kind;

    ConstantSupplierOtherKinds(int i) {
        this.kind = i;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads the static field; the value is unused.
                int routeKey = TopUpWalletActivity.ROUTE_KEY;
                return new EventChannel<>();
            case 2:
                int defaultCode = InviteCrewMemberActivity.DEFAULT_CODE;
                return new EventChannel<>();
            default:
                return NoContent.INSTANCE;
        }
    }
}
