/*
 * Carries the suspension state of GetWidgetsInfosForSettingsWithIdUseCase.invoke, keeping only the
 * label and the resume value. On resumption, invokeSuspend stores the value and re-enters invoke
 * with this continuation, so the use case continues from these fields.
 */
package app.widget;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.exampleapp.domain.usecases.widget.GetWidgetsInfosForSettingsWithIdUseCase", f = "GetWidgetsInfosForSettingsWithIdUseCase.kt", l = 55, m = "invoke")
public final class GetWidgetsInfosContinuation extends ContinuationImpl {
    public final GetWidgetsInfosForSettingsWithIdUseCase this$0;
    public int label;
    public Object result;

    public GetWidgetsInfosContinuation(GetWidgetsInfosForSettingsWithIdUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the use case that this call resumes an earlier suspension
        this.label |= Integer.MIN_VALUE;
        // The first parameter is null on this path, so a resumed call cannot rely on its value.
        return this.this$0.invoke(null, this);
    }
}
