package app.ui.compose;

import app.di.DialCodeProvider;
import events.EventChannel;
import app.wish.NavigateBackWishMarker;
import com.soltevio.ui.topup.balance.BalanceActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Thunk chosen by kind; target must have the type cast for that kind, or invoke throws
 * ClassCastException.
 */
public final class ThunkSupplier
implements Function0 {
    public final int kind;
    public final Object target;

    public ThunkSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                return ((DialCodeProvider)this.target).dialCode();
            }
            // Kinds 0, 2 and 3 stand in ThunkSupplierOtherKinds.java, out of the build: nothing builds them, and
            // they name what is in no file in that form (W.w4_2, IdentityProvider's iconUrl as a field,
            // PaymentMethodsDispatcher).
        }
        // Any kind other than 0 to 3 lands here and sends NavigateBackWishMarker to the balance
        // channel.
        int stable = BalanceActivity.$stable;
        ((EventChannel)((BalanceActivity)this.target).balanceFlow.getValue()).send(NavigateBackWishMarker.INSTANCE);
        return Unit.INSTANCE;
    }
}
