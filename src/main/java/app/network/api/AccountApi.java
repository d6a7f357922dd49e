package app.network.api;

import app.theme.FetchThemeCoroutine;

import app.theme.model.AccountUpdate;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


public interface AccountApi {
    Object deleteAccount(Continuation continuation);

    /**
     * updateAccount completes with plain Unit and has no Either to carry an ErrorEntity.
     */
    Object updateAccount(AccountUpdate accountUpdate, Continuation<? super Unit> continuation);

    Object uploadDocument(FetchThemeCoroutine fetchThemeCoroutine);
}
