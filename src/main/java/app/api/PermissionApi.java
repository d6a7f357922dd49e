package app.api;

import app.device.RemovePushNotificationsCacheContinuation;
import app.push.PushPermissionResult;
import app.push.PushServiceSubscriptionId;
import kotlin.coroutines.Continuation;

public interface PermissionApi {

    /**
     * Suspends for a PushPermissionResult; no Either wrapper is declared, so no ErrorEntity side.
     */
    Object requestPermission(Continuation<? super PushPermissionResult> continuation);

    Object getDeviceSettings(long deviceId, Continuation<? super PushServiceSubscriptionId> continuation);

    Object unlockDevice(RemovePushNotificationsCacheContinuation request);
}
