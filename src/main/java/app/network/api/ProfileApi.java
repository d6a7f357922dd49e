package app.network.api;

import Z2.Either;

import app.error.ErrorEntity;

import app.device.RegisterDeviceIfNeededContinuation;

import app.profile2.ProfileEntity;

import app.usecases.auth.InputVerificationCodeWishMaker;

import kotlin.coroutines.Continuation;


public interface ProfileApi {
    Object changePassword(RegisterDeviceIfNeededContinuation registerDeviceIfNeededContinuation);

    /**
     * clearProfile is synchronous and returns nothing, unlike the other members.
     */
    void clearProfile();

    Object getMe(Continuation<? super Either<? extends ErrorEntity, ProfileEntity.UserEntity>> continuation);

    Object getMyProfile(Continuation<? super Either<? extends ErrorEntity, ProfileEntity>> continuation);

    /**
     * flag is a long, so values beyond the int range fit.
     */
    Object setProfileFlag(long flag, Continuation continuation);

    Object updateProfile(InputVerificationCodeWishMaker inputVerificationCodeWishMaker);
}
