package app.api;

import app.device.RemovePushNotificationsCacheContinuation;
import app.device.RequestPushNotificationPermissionContinuation;
import app.device.SubscribeToPushNotificationServiceContinuation;
import kotlin.coroutines.Continuation;

public interface DataStore {

    Object updateDeviceToken(SubscribeToPushNotificationServiceContinuation request);

    Object listDevices(Continuation continuation);

    Object enableDevicePush(String pushToken, RequestPushNotificationPermissionContinuation request);

    Object refreshDeviceToken(Continuation continuation);

    /**
     * deviceId is a long here, as in PermissionApi.getDeviceSettings.
     */
    Object updateDeviceSettings(long deviceId,
            SubscribeToPushNotificationServiceContinuation request);

    Object getDeviceStatus(Continuation continuation);

    /**
     * Only the new deviceName is passed; no device id is an argument.
     */
    Object renameDevice(String deviceName, Continuation continuation);

    Object lockDevice(RemovePushNotificationsCacheContinuation request);

    Object resetDevice(Continuation continuation);
}
