/*
 * Declares two suspending calls. One sends a ThemeSetting and completes with Unit; the other
 * yields a plain List of ThemeItemEntity with no Either wrapper.
 */
package app.api;

import app.theme.model.ThemeItemEntity;
import app.theme.model.ThemeSetting;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContentApi {

    Object updateAccount(ThemeSetting accountInfoApiModel, Continuation<? super Unit> continuation);

    Object uploadDocument(Continuation<? super java.util.List<ThemeItemEntity>> continuation);
}
