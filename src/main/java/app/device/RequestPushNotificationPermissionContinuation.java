/*
 * Keeps the paused state of RequestPushNotificationPermissionUseCase.invoke across suspensions.
 * The use case sits in L$0 and label records progress, and each resume passes through
 * invokeSuspend, which saves the result before re-entering invoke.
 */
package app.device;

import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.soltevio.domain.usecases.notifications.RequestPushNotificationPermissionUseCase", f = "RequestPushNotificationPermissionUseCase.kt", l = {25, 30, 33}, m = "invoke")
public final class RequestPushNotificationPermissionContinuation extends ContinuationImpl {
    public RequestPushNotificationPermissionUseCase L$0;
    public int label;
    public Object result;
    public final RequestPushNotificationPermissionUseCase this$0;

    public RequestPushNotificationPermissionContinuation(RequestPushNotificationPermissionUseCase requestPushNotificationPermissionUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = requestPushNotificationPermissionUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Without this bit, invoke would treat the frame as a fresh caller's continuation and
        // start from the beginning.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
