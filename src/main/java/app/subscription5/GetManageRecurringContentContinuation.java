/*
 * Suspension state for SubscriptionSetupUseCase.execute. It keeps the use case as its owner, and
 * invokeSuspend saves the result and sets labelState's sign bit before it re-enters execute with
 * this object.
 */
package app.subscription5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.domain.usecases.subscription.recurring.GetManageRecurringSubscriptionContentUseCase", f = "GetManageRecurringSubscriptionContentUseCase.kt", l = 36, m = "create")
public final class GetManageRecurringContentContinuation extends ContinuationImpl {
    public final SubscriptionSetupUseCase useCase;
    public Object result;
    public SubscriptionSetupUseCase stateMachine;
    public int labelState;

    public GetManageRecurringContentContinuation(SubscriptionSetupUseCase subscriptionSetupUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = subscriptionSetupUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the state machine as being resumed
        this.labelState |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }
}
