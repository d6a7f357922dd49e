package app.functions;

import app.content.NoContent;
import app.event.EventChannel;

import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity;
import com.soltevio.ui.topup.wallet.TopUpWalletActivity;

import kotlin.jvm.functions.Function0;

/**
 * Every call builds a new EventChannel for kinds 0 to 2, so callers never share one. Any other
 * kind returns the single NoContent.INSTANCE.
 */
public final class ConstantSupplier implements Function0 {
    public final int kind;

    public ConstantSupplier(int kind) {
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
                return new EventChannel<>();
            case 2:
                int defaultCode = InviteCrewMemberActivity.DEFAULT_CODE;
                return new EventChannel<>();
            default:
                return NoContent.INSTANCE;
        }
    }
}
