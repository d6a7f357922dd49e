/*
 * Continuation for the suspend point in CheckoutOrderUseCase.performPayment. When resumed, it
 * stores the delivered value in result and flags label. It then calls performPayment again with
 * itself, so the state machine continues from the saved label.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.soltevio.domain.usecases.orders.checkout.NonPaymentPlatformCheckoutSessionUseCase", f = "NonPaymentPlatformCheckoutSessionUseCase.kt", l = {23}, m = "invoke")
public final class InvokeContinuation extends ContinuationImpl {
    // Slot that keeps a CheckoutOrderUseCase across the suspension.
    public CheckoutOrderUseCase L$0;
    public Object result;
    public final CheckoutOrderUseCase this$0;
    public int label;

    public InvokeContinuation(CheckoutOrderUseCase checkoutOrderUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = checkoutOrderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the state machine reads the stored result.
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the argument because, on resume, the state machine takes its state
        // from this continuation.
        return this.this$0.performPayment(null, this);
    }
}
