/*
 * Session calls. Login with Credentials, refresh, register, password reset and verify each resolve
 * to an Either of ErrorEntity, and clearing suspends for Unit. storeSession, getSessionToken and
 * isSessionActive are plain synchronous members.
 */
package app.network.api;

import app.core.Either;

import app.error.ErrorEntity;

import auth.AuthorizationEntity;

import auth.Credentials;

import auth.GoogleLoginToken;

import auth.OAuthTokensEntity;

import auth.OneTimeLoginEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SessionApi {
    Object clearSession(Continuation<? super Unit> continuation);

    String getSessionToken();

    boolean isSessionActive();

    Object login(Credentials credentials, Continuation<? super Either<? extends ErrorEntity, ? extends AuthorizationEntity>> continuation);

    Object refreshSession(Credentials.LoginPasswordCredentials loginPasswordCredentials, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object registerSession(Continuation<? super Either<? extends ErrorEntity, GoogleLoginToken>> continuation);

    Object sendPasswordResetMessage(String login, Continuation<? super Either<? extends ErrorEntity, OneTimeLoginEntity>> continuation);

    void storeSession(OAuthTokensEntity oAuthTokensEntity);

    /**
     * The right side is LoginPasswordCredentials, the same type refreshSession takes, so a
     * verified value can be handed straight to refreshSession.
     */
    Object verifySession(Continuation<? super Either<? extends ErrorEntity, Credentials.LoginPasswordCredentials>> continuation);
}
