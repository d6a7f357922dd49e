/*
 * Holds the suspended state of RecurringSubscriptionUseCase.create: a saved use case in L$0, the
 * resumed value in result and the current step in label.
 */
package subscription.pricing;

import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.sampleapp.domain.usecases.subscription.recurring.supsend.SuspendRecurringSubscriptionUseCase", f = "SuspendRecurringSubscriptionUseCase.kt", l = 29, m = "create")
public final class SuspendRecurringSubscriptionContinuation extends ContinuationImpl {
    public RecurringSubscriptionUseCase L$0;
    public Object result;
    public int label;
    public final RecurringSubscriptionUseCase this$0;

    public SuspendRecurringSubscriptionContinuation(RecurringSubscriptionUseCase recurringSubscriptionUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = recurringSubscriptionUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the lower bits stay, so 1 becomes 0x80000001. create is then
        // re-entered with null as its first argument and with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.create(null, this);
    }
}
