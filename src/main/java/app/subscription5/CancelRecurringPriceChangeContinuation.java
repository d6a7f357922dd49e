/*
 * Resumable state for RecurringPricePlanUseCase.execute. When resumed, invokeSuspend records the
 * result, sets the high bit of labelState, and calls execute again with this continuation so that
 * the call can continue.
 */
package app.subscription5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.domain.usecases.subscription.recurring.CancelRecurringPricePlanChangeUseCase", f = "CancelRecurringPricePlanChangeUseCase.kt", l = 29, m = "create")
public final class CancelRecurringPriceChangeContinuation extends ContinuationImpl {
    public final RecurringPricePlanUseCase useCase;
    public Object result;
    public RecurringPricePlanUseCase stateMachine;
    public int labelState;
    public CancelRecurringPriceChangeContinuation(RecurringPricePlanUseCase cancelRecurringPricePlan, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = cancelRecurringPricePlan;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the state machine as being resumed
        this.labelState |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }
}
