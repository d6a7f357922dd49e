package app.network.api;

import Z2.Either;

import app.error.ErrorEntity;

import app.usecases.auth.CircularProgressStyleable;

import app.usecases.auth.EmailHelpDeskWishMaker;

import app.usecases.auth.GetSavedCredentialsContinuation;

import auth.AuthorizationEntity;

import auth.Credentials;

import auth.OAuthTokensEntity;

import auth.OneTimeLoginEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * isSessionActive and getSessionToken answer synchronously. login, clearSession and
 * sendPasswordResetMessage take a Continuation.
 */
public interface SessionApi {
    Object clearSession(Continuation<? super Unit> continuation);

    String getSessionToken();

    boolean isSessionActive();

    /**
     * Failure arrives as an ErrorEntity, and success as some AuthorizationEntity subtype.
     */
    Object login(Credentials credentials, Continuation<? super Either<? extends ErrorEntity, ? extends AuthorizationEntity>> continuation);

    Object refreshSession(Credentials.LoginPasswordCredentials loginPasswordCredentials, EmailHelpDeskWishMaker emailHelpDeskWishMaker);

    Object registerSession(CircularProgressStyleable circularProgressStyleable);

    Object sendPasswordResetMessage(String login, Continuation<? super Either<? extends ErrorEntity, OneTimeLoginEntity>> continuation);

    /**
     * storeSession returns nothing, so it reports no failure to its caller.
     */
    void storeSession(OAuthTokensEntity oAuthTokensEntity);

    Object verifySession(GetSavedCredentialsContinuation getSavedCredentialsContinuation);
}
