/*
 * Declares two suspending auth calls, and each ends in an Either whose error side is an
 * ErrorEntity. login takes Credentials; the other sends a password-reset message for a username
 * and yields a OneTimeLoginEntity.
 */
package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import auth.AuthorizationEntity;
import auth.Credentials;
import auth.OneTimeLoginEntity;
import kotlin.coroutines.Continuation;

public interface AuthApi {

    Object login(Credentials credentials,
            Continuation<? super Either<? extends ErrorEntity, ? extends AuthorizationEntity>> continuation);

    Object sendPasswordResetMessage(String username,
            Continuation<? super Either<? extends ErrorEntity, OneTimeLoginEntity>> continuation);
}
