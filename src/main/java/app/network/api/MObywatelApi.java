/*
 * Gathers base URL, client id, redirect, scope and state strings, plus a session start that
 * resolves to an Either of ErrorEntity or MObywatelSession.
 */
package app.network.api;

import app.core.Either;

import app.error.ErrorEntity;

import app.mobywatel.MObywatelSession;

import kotlin.coroutines.Continuation;

public interface MObywatelApi {
    String getMObywatelBaseUrl();

    String getMObywatelClientId();

    String getMObywatelRedirect();

    String getMObywatelScope();

    String getMObywatelState();

    Object startMObywatelSession(Continuation<? super Either<? extends ErrorEntity, MObywatelSession>> continuation);
}
