/*
 * Saves the paused state of RemovePushNotificationsCacheUseCase.invoke, with the use case kept in
 * L$0 and the step reached in label. invokeSuspend writes the delivered value to result and calls
 * invoke again to continue.
 */
package app.device;

import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.soltevio.domain.usecases.notifications.RemovePushNotificationsCacheUseCase", f = "RemovePushNotificationsCacheUseCase.kt", l = {15, 16, 17, 18}, m = "invoke")
public final class RemovePushNotificationsCacheContinuation extends ContinuationImpl {
    public RemovePushNotificationsCacheUseCase L$0;
    public int label;
    public Object result;
    public final RemovePushNotificationsCacheUseCase this$0;

    public RemovePushNotificationsCacheContinuation(RemovePushNotificationsCacheUseCase removePushNotificationsCacheUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = removePushNotificationsCacheUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells invoke that this is a resume of its own frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
