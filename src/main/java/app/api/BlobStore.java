package app.api;

import app.device.RegisterDeviceIfNeededContinuation;
import app.usecases.auth.UpdateProfileRequest;
import ve.c_2;

public interface BlobStore {

    Object updateProfile(UpdateProfileRequest nameModel);

    /**
     * setProfileFlag takes a long category alongside its continuation.
     */
    Object setProfileFlag(long category, c_2 continuation);

    Object changePassword(RegisterDeviceIfNeededContinuation category);
}
