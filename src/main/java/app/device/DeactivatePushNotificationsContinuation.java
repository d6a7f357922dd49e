/*
 * Saves the paused state of DeactivatePushNotificationsUseCase.invoke: label records the step
 * reached and L$0 keeps the use case across the pause. invokeSuspend hands the result back by
 * calling invoke again with this object.
 */
package app.device;

import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.soltevio.domain.usecases.notifications.DeactivatePushNotificationsUseCase", f = "DeactivatePushNotificationsUseCase.kt", l = {22, 23}, m = "invoke")
public final class DeactivatePushNotificationsContinuation extends ContinuationImpl {
    public DeactivatePushNotificationsUseCase L$0;
    public int label;
    public Object result;
    public final DeactivatePushNotificationsUseCase this$0;

    public DeactivatePushNotificationsContinuation(DeactivatePushNotificationsUseCase deactivatePushNotificationsUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deactivatePushNotificationsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells invoke to reuse this frame instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
