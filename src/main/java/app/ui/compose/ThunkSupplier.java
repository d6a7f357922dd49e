package app.ui.compose;

import W.w4_2;
import app.viewstate.ActivityResultLifecycleObserver;
import app.di.DialCodeProvider;
import app.events.EventChannel;
import app.identity.IdentityProvider;
import app.addcard.ui.PaymentMethodsDispatcher;
import app.wish.NavigateBackWishMarker;
import com.soltevio.ui.payment.PaymentMethodsActivity;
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
            case 0: {
                // The comparison is strict, so a value of exactly 0.5 returns false.
                return ((w4_2)this.target).getState().a() > 0.5;
            }
            case 1: {
                return ((DialCodeProvider)this.target).dialCode();
            }
            case 2: {
                return ((IdentityProvider)this.target).iconUrl;
            }
            case 3: {
                int stable = PaymentMethodsActivity.stable;
                return new ActivityResultLifecycleObserver(((PaymentMethodsActivity)this.target).getActivityResultRegistry(), 2816, new PaymentMethodsDispatcher(0));
            }
        }
        // Any kind other than 0 to 3 lands here and sends NavigateBackWishMarker to the balance
        // channel.
        int stable = BalanceActivity.stable;
        ((EventChannel)((BalanceActivity)this.target).balanceFlow.getValue()).send(NavigateBackWishMarker.INSTANCE);
        return Unit.INSTANCE;
    }
}
