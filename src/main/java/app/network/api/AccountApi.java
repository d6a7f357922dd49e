/*
 * Account calls that take Kotlin Continuations. Deletion resolves to a ThemeSetting, update sends
 * one and gets Unit, and upload resolves to ThemeItemEntity items.
 */
package app.network.api;

import app.theme.model.ThemeItemEntity;

import app.theme.model.ThemeSetting;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


public interface AccountApi {
    Object deleteAccount(Continuation<? super ThemeSetting> continuation);

    Object updateAccount(ThemeSetting accountUpdate, Continuation<? super Unit> continuation);

    Object uploadDocument(Continuation<? super java.util.List<ThemeItemEntity>> continuation);
}
