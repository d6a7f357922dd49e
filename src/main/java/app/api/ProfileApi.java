/*
 * Reads the current user as a ProfileEntity.UserEntity or the full ProfileEntity, each through an
 * Either with an ErrorEntity on failure.
 */
package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import app.profile2.ProfileEntity;
import kotlin.coroutines.Continuation;

public interface ProfileApi {

    Object getMe(Continuation<? super Either<? extends ErrorEntity, ProfileEntity.UserEntity>> continuation);

    Object getMyProfile(Continuation<? super Either<? extends ErrorEntity, ProfileEntity>> continuation);
}
