package app.checkout;

import app.payment.checkout.CheckoutOrderResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for the suspend point in PaymentUseCase.doPayment. L$0 and L$1 keep the
 * use case and order result across it.
 */
@DebugMetadata(c = "com.soltevio.domain.usecases.orders.checkout.Przelewy24CheckoutSessionUseCase", f = "Przelewy24CheckoutSessionUseCase.kt", l = {76}, m = "processPaymentSession")
public final class ProcessPaymentContinuation extends ContinuationImpl {
    public PaymentUseCase L$0;
    public CheckoutOrderResult L$1;
    public Object result;
    public final PaymentUseCase this$0;
    public int label;

    public ProcessPaymentContinuation(PaymentUseCase paymentUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = paymentUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumption, which tells this call apart from a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        // Re-enters doPayment with this continuation so it continues from
        // the saved label.
        return this.this$0.doPayment(null, this);
    }
}
