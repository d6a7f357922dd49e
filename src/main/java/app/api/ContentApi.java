package app.api;

import app.theme.FetchThemeCoroutine;
import app.theme.model.ThemeModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContentApi {

    /**
     * Suspends for Unit; the result has no Either wrapper.
     */
    Object updateAccount(ThemeModel accountInfoApiModel, Continuation<? super Unit> continuation);

    Object uploadDocument(FetchThemeCoroutine screen);
}
