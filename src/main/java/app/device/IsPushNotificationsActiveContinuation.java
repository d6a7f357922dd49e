/*
 * Carries the suspended state of IsPushNotificationsActiveUseCase.invoke, whose result comes in
 * through invokeSuspend. Each resume stores the value in result and calls invoke again, so it
 * continues from the step recorded in label.
 */
package app.device;

import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.soltevio.domain.usecases.notifications.IsPushNotificationsActiveUseCase", f = "IsPushNotificationsActiveUseCase.kt", l = {22, 25, 28}, m = "invoke")
public final class IsPushNotificationsActiveContinuation extends ContinuationImpl {
    // Holds the use case across a suspension.
    public IsPushNotificationsActiveUseCase L$0;
    public int label;
    public Object result;
    public final IsPushNotificationsActiveUseCase this$0;

    public IsPushNotificationsActiveContinuation(IsPushNotificationsActiveUseCase isPushNotificationsActiveUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = isPushNotificationsActiveUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
