package app.checkout;

import checkout.VerificationStageResult;

import kotlin.jvm.functions.Function0;

/**
 * A zero-argument thunk whose switching_field decides how this_field is cast. A mismatched pair
 * throws ClassCastException.
 */
public final class ActionThunk implements Function0 {
    public final int switching_field;
    public final Object this_field;

    public ActionThunk(int i, Object obj) {
        this.switching_field = i;
        this.this_field = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        Object obj = this.this_field;
        switch (i) {
            case 0:
                // Kind 0 reads the payment library's "verifying your payment" header (the order
                // API's labels) and wraps it as a verification result.
                return new VerificationStageResult(((PaymentUseCase) obj).getCheckoutApi().getOrderBrand());
            default:
                // The other kinds (the price plan choice's detail tap) stand in ActionThunkOtherKinds.java,
                // out of the build with that screen's details subject.
                throw new IllegalArgumentException("kind " + i);
        }
    }
}
