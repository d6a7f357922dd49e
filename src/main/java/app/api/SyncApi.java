package app.api;

import app.theme.model.ThemeModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ve.i_2;

public interface SyncApi {

    Object deleteAccount(i_2 continuation);

    /**
     * Same ThemeModel update signature as ContentApi.updateAccount, also returning Unit.
     */
    Object updateAccount(ThemeModel personalInfo, Continuation<? super Unit> continuation);
}
