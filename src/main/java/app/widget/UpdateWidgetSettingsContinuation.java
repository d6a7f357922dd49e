/*
 * Carries the suspension state of UpdateWidgetSettingsUseCase.create: the label, the resume value
 * and one spilled value. On resumption, invokeSuspend records the value and re-enters create with
 * this continuation and a null first argument, so the spilled value is the one kept across the
 * suspension.
 */
package app.widget;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.exampleapp.domain.usecases.widget.UpdateWidgetSettingsUseCase", f = "UpdateWidgetSettingsUseCase.kt", l = {22, 23}, m = "create")
public final class UpdateWidgetSettingsContinuation extends ContinuationImpl {
    public final UpdateWidgetSettingsUseCase this$0;
    // Holds one value across a suspension so that it can be read back after resuming.
    public Object spillValue;
    public int label;
    public Object result;

    public UpdateWidgetSettingsContinuation(UpdateWidgetSettingsUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the use case that this call resumes an earlier suspension
        this.label |= Integer.MIN_VALUE;
        return this.this$0.create(null, this);
    }
}
