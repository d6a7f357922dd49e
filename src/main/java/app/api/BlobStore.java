/*
 * Declares three suspending profile operations. Only changePassword declares an Either result,
 * which carries an ErrorEntity or a UserId.
 */
package app.api;

import kotlin.coroutines.Continuation;
import app.core.Either;
import app.domain.UserId;
import app.error.ErrorEntity;
import kotlin.Unit;

public interface BlobStore {

    Object updateProfile(Continuation<? super Unit> continuation);

    Object setProfileFlag(long category, Continuation<? super Unit> continuation);

    Object changePassword(Continuation<? super Either<? extends ErrorEntity, UserId>> continuation);
}
