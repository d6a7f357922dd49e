package app.ui.compose;

import W.w4_2;
import app.viewstate.ActivityResultLifecycleObserver;
import app.identity.IdentityProvider;
import app.addcard.ui.PaymentMethodsDispatcher;
import com.soltevio.ui.payment.PaymentMethodsActivity;

/**
 * ThunkSupplier's kinds 0, 2 and 3, moved here unchanged: nothing builds them, and they name what is
 * in no file in that form (W.w4_2, IdentityProvider's iconUrl as a field, PaymentMethodsDispatcher).
 */
final class ThunkSupplierOtherKinds {
    public final int kind;
    public final Object target;

    ThunkSupplierOtherKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The comparison is strict, so a value of exactly 0.5 returns false.
                return ((w4_2)this.target).getState().a() > 0.5;
            }
            case 2: {
                return ((IdentityProvider)this.target).iconUrl;
            }
            case 3: {
                int stable = PaymentMethodsActivity.stable;
                return new ActivityResultLifecycleObserver(((PaymentMethodsActivity)this.target).getActivityResultRegistry(), 2816, new PaymentMethodsDispatcher(0));
            }
        }
        throw new IllegalArgumentException("kind " + this.kind);
    }
}
