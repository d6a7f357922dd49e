/*
 * Mixes direct session access with suspending calls. The direct calls check whether the session is
 * active, store OAuth tokens and read the session token. The suspending calls verify, refresh,
 * clear and register the session.
 */
package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import auth.Credentials;
import auth.GoogleLoginToken;
import auth.OAuthTokensEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthStore {

    boolean isSessionActive();

    void storeSession(OAuthTokensEntity oAuthTokensEntity);

    String getSessionToken();

    Object verifySession(Continuation<? super Either<? extends ErrorEntity, Credentials.LoginPasswordCredentials>> continuation);

    /**
     * Takes the login/password credentials, the same type verifySession yields on success; a
     * successful refresh carries only Unit in the Either.
     */
    Object refreshSession(Credentials.LoginPasswordCredentials credentials,
            Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object clearSession(Continuation<? super Unit> continuation);

    Object registerSession(Continuation<? super Either<? extends ErrorEntity, GoogleLoginToken>> continuation);
}
