/*
 * Profile calls. Password change resolves to an Either of ErrorEntity or UserId, and getMe and
 * getMyProfile resolve to a UserEntity and a ProfileEntity respectively. clearProfile runs without
 * suspending.
 */
package app.network.api;

import app.core.Either;

import app.error.ErrorEntity;

import app.domain.UserId;

import app.profile2.ProfileEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ProfileApi {
    Object changePassword(Continuation<? super Either<? extends ErrorEntity, UserId>> continuation);

    void clearProfile();

    Object getMe(Continuation<? super Either<? extends ErrorEntity, ProfileEntity.UserEntity>> continuation);

    Object getMyProfile(Continuation<? super Either<? extends ErrorEntity, ProfileEntity>> continuation);

    /**
     * Takes a long flag and resolves to Unit, with no Either around the result.
     */
    Object setProfileFlag(long flag, Continuation<? super Unit> continuation);

    Object updateProfile(Continuation<? super Unit> continuation);
}
