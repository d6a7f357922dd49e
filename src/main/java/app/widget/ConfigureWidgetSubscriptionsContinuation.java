/*
 * Carries the suspension state of GetConfigureWidgetSubscriptionsUseCase.invoke. The resume value
 * and the label are kept in public fields, and the use case itself is held in spillUseCase across
 * a suspension. On resumption, invokeSuspend stores the value and re-enters invoke with this same
 * object, so the use case continues from the state kept here.
 */
package app.widget;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.exampleapp.domain.usecases.widget.GetConfigureWidgetSubscriptionsUseCase", f = "GetConfigureWidgetSubscriptionsUseCase.kt", l = 23, m = "invoke")
public final class ConfigureWidgetSubscriptionsContinuation extends ContinuationImpl {
    public final GetConfigureWidgetSubscriptionsUseCase this$0;
    /**
     * Holds the use case across a suspension so that it can be read back after resuming.
     */
    public GetConfigureWidgetSubscriptionsUseCase spillUseCase;
    public int label;
    public Object result;

    public ConfigureWidgetSubscriptionsContinuation(GetConfigureWidgetSubscriptionsUseCase useCase, ContinuationImpl completion) {
        // completion is the caller's continuation, which receives the final result once invoke
        // completes.
        super(completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so that invoke can read the value it resumed with.
        this.result = obj;
        // sign bit tells the use case that this call resumes an earlier suspension
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
