/*
 * Keeps the suspended state of GetChoosePricePlanContentUseCase.create between resumptions: the
 * owning use case, a saved FlowArgs and use-case value, the last resumed result and a label.
 */
package app.changeplan;

import app.subscription.model.FlowArgs;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.soltevio.domain.usecases.subscription.recurring.choose.GetChoosePricePlanContentUseCase", f = "GetChoosePricePlanContentUseCase.kt", l = {31}, m = "create")
public final class ChoosePricePlanContinuation extends ContinuationImpl {
    public GetChoosePricePlanContentUseCase L$1;
    public FlowArgs L$0;
    public Object result;
    public final GetChoosePricePlanContentUseCase this$0;
    public int label;

    public ChoosePricePlanContinuation(GetChoosePricePlanContentUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks label as a resumption, so create, re-entered with a null
        // argument and this object, carries on from the state saved here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.create(null, this);
    }
}
