/*
 * Holds the paused state of SubscribeToPushNotificationServiceUseCase.invoke, which takes a long
 * argument. L$0 keeps the use case and L$1 a further value across pauses, and invokeSuspend
 * re-enters invoke with this frame.
 */
package app.device;

import app.analytics.SubscribeToPushNotificationServiceUseCase;
import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.soltevio.domain.usecases.notifications.SubscribeToPushNotificationServiceUseCase", f = "SubscribeToPushNotificationServiceUseCase.kt", l = {18, 20, 21, 22, 24, 25}, m = "invoke-L9tdffQ")
public final class SubscribeToPushNotificationServiceContinuation extends ContinuationImpl {
    public SubscribeToPushNotificationServiceUseCase L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final SubscribeToPushNotificationServiceUseCase this$0;

    public SubscribeToPushNotificationServiceContinuation(SubscribeToPushNotificationServiceUseCase subscribeToPushNotificationServiceUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = subscribeToPushNotificationServiceUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // A resume passes 0L for the long argument, so any value invoke still needs after a pause
        // has to be read back from this frame.
        return this.this$0.invoke(0L, this);
    }
}
