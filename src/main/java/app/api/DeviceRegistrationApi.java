/*
 * Declares three suspending push-registration calls, and each takes one String argument. getConfig
 * and registerDevice both end in an Either of ErrorEntity or PushNotificationsConfig.
 * unregisterDevice yields Unit on success.
 */
package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import app.push.PushNotificationsConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DeviceRegistrationApi {

    Object getConfig(String pushPermission,
            Continuation<? super Either<? extends ErrorEntity, PushNotificationsConfig>> continuation);

    Object registerDevice(String request,
            Continuation<? super Either<? extends ErrorEntity, PushNotificationsConfig>> continuation);

    Object unregisterDevice(String pushPermission,
            Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);
}
