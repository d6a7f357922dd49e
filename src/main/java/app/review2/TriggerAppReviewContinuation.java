/*
 * Carries the state of a suspended TriggerAppReviewUseCase.invoke call: a saved use case in L$0, a
 * boolean in Z$0, the resumed value in result and the current step in label.
 */
package app.review2;

import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.sampleapp.domain.usecases.app.review.TriggerAppReviewUseCase", f = "TriggerAppReviewUseCase.kt", l = {26, 33}, m = "invoke")
public final class TriggerAppReviewContinuation extends ContinuationImpl {
    public TriggerAppReviewUseCase L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final TriggerAppReviewUseCase this$0;

    public TriggerAppReviewContinuation(TriggerAppReviewUseCase triggerAppReviewUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = triggerAppReviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits, so label 1 becomes 0x80000001 before invoke
        // is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
