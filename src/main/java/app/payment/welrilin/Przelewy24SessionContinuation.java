/*
 * Continuation for the suspend point in TransferLauncher.startTransfer. On resume it saves the
 * delivered value, sets the sign bit of label, and calls startTransfer again with itself so the
 * state machine continues.
 */
package app.payment.welrilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.soltevio.framework.payment.welrilin.Przelewy24Session", f = "Przelewy24Session.kt", l = {35}, m = "processPaymentSession")
public final class Przelewy24SessionContinuation extends ContinuationImpl {
    // Slot that keeps the TransferLauncher across the suspension.
    public TransferLauncher L$0;
    public Object result;
    public final TransferLauncher this$0;
    public int label;

    public Przelewy24SessionContinuation(TransferLauncher przelewy24Session, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = przelewy24Session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed because resumed calls take their state from this continuation.
        return this.this$0.startTransfer(null, this);
    }
}
