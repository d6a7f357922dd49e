package app.api;

import app.device.RegisterDeviceIfNeededContinuation;
import app.usecases.auth.UpdateProfileRequest;
import kotlin.coroutines.Continuation;

public interface BlobStore {

    Object updateProfile(UpdateProfileRequest nameModel);

    /**
     * setProfileFlag takes a long category alongside its continuation.
     */
    Object setProfileFlag(long category, Continuation continuation);

    Object changePassword(RegisterDeviceIfNeededContinuation category);
}
