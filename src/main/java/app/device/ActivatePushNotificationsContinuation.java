/*
 * Keeps the paused state of ActivatePushNotificationsUseCase.invoke between suspensions.
 * invokeSuspend stores the delivered result and re-enters invoke with this same object, which
 * reads label to choose where to continue.
 */
package app.device;

import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.soltevio.domain.usecases.notifications.ActivatePushNotificationsUseCase", f = "ActivatePushNotificationsUseCase.kt", l = {22, 25, 28}, m = "invoke")
public final class ActivatePushNotificationsContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final ActivatePushNotificationsUseCase this$0;

    public ActivatePushNotificationsContinuation(ActivatePushNotificationsUseCase activatePushNotificationsUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = activatePushNotificationsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this object as a resumed frame rather than a new caller's
        // continuation, following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
