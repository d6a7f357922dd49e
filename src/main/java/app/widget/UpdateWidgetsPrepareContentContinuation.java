/*
 * Carries the suspension state of UpdateWidgetsUseCase.prepareContent: the label, the resume value
 * and the use case. On resumption, invokeSuspend records the value and re-enters prepareContent
 * with this continuation, passing null for both leading arguments.
 */
package app.widget;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.exampleapp.domain.usecases.widget.UpdateWidgetsUseCase", f = "UpdateWidgetsUseCase.kt", l = 84, m = "prepareContent")
public final class UpdateWidgetsPrepareContentContinuation extends ContinuationImpl {
    public final UpdateWidgetsUseCase this$0;
    public UpdateWidgetsUseCase widgetsUseCase;
    public int label;
    public Object result;

    public UpdateWidgetsPrepareContentContinuation(UpdateWidgetsUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the use case that this call resumes an earlier suspension
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on this path, so a resumed call cannot take their values
        // from here.
        return this.this$0.prepareContent(null, null, this);
    }
}
