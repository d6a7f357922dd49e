package app.network.api;

import app.theme.FetchThemeCoroutine;

import app.theme.model.AccountUpdate;

import oe.Unit;

import te.Continuation;

import ve.i_2;

public interface AccountApi {
    Object deleteAccount(i_2 continuation);

    /**
     * updateAccount completes with plain Unit and has no Either to carry an ErrorEntity.
     */
    Object updateAccount(AccountUpdate accountUpdate, Continuation<? super Unit> continuation);

    Object uploadDocument(FetchThemeCoroutine fetchThemeCoroutine);
}
