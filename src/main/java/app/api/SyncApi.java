/*
 * Declares two suspending calls: deleteAccount yields a ThemeSetting, and updateAccount sends one
 * and completes with Unit.
 */
package app.api;

import app.theme.model.ThemeSetting;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SyncApi {

    Object deleteAccount(Continuation<? super ThemeSetting> continuation);

    Object updateAccount(ThemeSetting personalInfo, Continuation<? super Unit> continuation);
}
