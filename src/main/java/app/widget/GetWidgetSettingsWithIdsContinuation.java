/*
 * Carries the suspension state of GetWidgetSettingsWithIdsUseCase.invoke. The resume value, the
 * label and one spilled reference are kept in public fields. On resumption, invokeSuspend records
 * the value and calls invoke again with this continuation, so the use case continues from the
 * state kept here.
 */
package app.widget;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.exampleapp.domain.usecases.widget.GetWidgetSettingsWithIdsUseCase", f = "GetWidgetSettingsWithIdsUseCase.kt", l = 17, m = "invoke")
public final class GetWidgetSettingsWithIdsContinuation extends ContinuationImpl {
    public final GetWidgetSettingsWithIdsUseCase this$0;
    /**
     * Holds a use-case reference across a suspension so that it can be read back after resuming.
     */
    public GetWidgetSettingsWithIdsUseCase spillDispatcher;
    public int label;
    public Object result;

    public GetWidgetSettingsWithIdsContinuation(GetWidgetSettingsWithIdsUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the use case that this call resumes an earlier suspension
        this.label |= Integer.MIN_VALUE;
        // null is passed as the first parameter, so on resumption that parameter's value is not
        // available from this call.
        return this.this$0.invoke(null, this);
    }
}
