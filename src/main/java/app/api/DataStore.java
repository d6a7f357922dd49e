/*
 * Declares suspending device operations. All but refreshDeviceToken take a raw Continuation, so
 * their signatures do not fix a result type and callers must know what each one completes with.
 * refreshDeviceToken declares an Either of ErrorEntity or PushServiceDeviceUuid.
 */
package app.api;

import kotlin.coroutines.Continuation;

public interface DataStore {

    Object updateDeviceToken(Continuation continuation);

    Object listDevices(Continuation continuation);

    Object enableDevicePush(String pushToken, Continuation continuation);

    Object refreshDeviceToken(Continuation<? super app.core.Either<? extends app.error.ErrorEntity, app.push.PushServiceDeviceUuid>> continuation);

    Object updateDeviceSettings(long deviceId,
            Continuation continuation);

    Object getDeviceStatus(Continuation continuation);

    Object renameDevice(String deviceName, Continuation continuation);

    Object lockDevice(Continuation continuation);

    Object resetDevice(Continuation continuation);
}
