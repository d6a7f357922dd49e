package app.api;

import app.device.RemovePushNotificationsCacheContinuation;
import app.device.RequestPushNotificationPermissionContinuation;
import app.device.SubscribeToPushNotificationServiceContinuation;
import ve.c_2;

public interface DataStore {

    Object updateDeviceToken(SubscribeToPushNotificationServiceContinuation request);

    Object listDevices(c_2 continuation);

    Object enableDevicePush(String pushToken, RequestPushNotificationPermissionContinuation request);

    Object refreshDeviceToken(c_2 continuation);

    /**
     * deviceId is a long here, as in PermissionApi.getDeviceSettings.
     */
    Object updateDeviceSettings(long deviceId,
            SubscribeToPushNotificationServiceContinuation request);

    Object getDeviceStatus(c_2 continuation);

    /**
     * Only the new deviceName is passed; no device id is an argument.
     */
    Object renameDevice(String deviceName, c_2 continuation);

    Object lockDevice(RemovePushNotificationsCacheContinuation request);

    Object resetDevice(c_2 continuation);
}
