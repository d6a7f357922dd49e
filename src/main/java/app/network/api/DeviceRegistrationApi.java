/*
 * Device and push registration calls in continuation-passing form. Some resolve to Eithers of
 * ErrorEntity and a push type: config, device UUID or Unit. Others resolve to a typed value with
 * no Either: a subscription id or a permission result. The rest take a raw Continuation, so this
 * interface fixes no result type for them.
 */
package app.network.api;

import app.core.Either;

import app.error.ErrorEntity;




import app.push.PushNotificationsConfig;

import app.push.PushPermissionResult;

import app.push.PushServiceSubscriptionId;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


public interface DeviceRegistrationApi {
    Object enableDevicePush(String pushToken, Continuation continuation);

    /**
     * getConfig and registerDevice share one shape: a token String goes in, and an Either of
     * ErrorEntity or PushNotificationsConfig comes out.
     */
    Object getConfig(String token, Continuation<? super Either<? extends ErrorEntity, PushNotificationsConfig>> continuation);

    /**
     * Takes a numeric device id and resolves to a bare PushServiceSubscriptionId, so no
     * ErrorEntity branch is declared for it.
     */
    Object subscribeToService(long deviceId, Continuation<? super PushServiceSubscriptionId> continuation);

    Object getDeviceStatus(Continuation continuation);

    Object listDevices(Continuation continuation);

    Object lockDevice(Continuation continuation);

    Object refreshDeviceToken(Continuation<? super Either<? extends ErrorEntity, app.push.PushServiceDeviceUuid>> continuation);

    Object registerDevice(String token, Continuation<? super Either<? extends ErrorEntity, PushNotificationsConfig>> continuation);

    Object renameDevice(String name, Continuation continuation);

    /**
     * requestPermission yields a PushPermissionResult directly, without an Either for errors.
     */
    Object requestPermission(Continuation<? super PushPermissionResult> continuation);

    Object resetDevice(Continuation continuation);

    Object unlockDevice(Continuation continuation);

    /**
     * The right side is Unit, so only the ErrorEntity side carries data.
     */
    Object unregisterDevice(String token, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    /**
     * Like subscribeToService, this takes a long deviceId, but it returns an untyped Object.
     */
    Object updateDeviceSettings(long deviceId, Continuation continuation);

    Object updateDeviceToken(Continuation continuation);
}
