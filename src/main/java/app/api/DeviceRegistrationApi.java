package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import app.push.PushNotificationsConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DeviceRegistrationApi {

    /**
     * Fetching and registering both yield a PushNotificationsConfig; unregistering yields only
     * Unit.
     */
    Object getConfig_Ad5tc0c(String pushPermission,
            Continuation<? super Either<? extends ErrorEntity, PushNotificationsConfig>> continuation);

    Object registerDevice_x_CXPNM(String request,
            Continuation<? super Either<? extends ErrorEntity, PushNotificationsConfig>> continuation);

    Object unregisterDevice_Ad5tc0c(String pushPermission,
            Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);
}
