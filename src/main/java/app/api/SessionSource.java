package app.api;

import ag.g_2;
import app.core.Either;
import app.error.ErrorEntity;
import app.update.AppUpdateFlow;

public interface SessionSource {

    /**
     * The Either narrows errors to UnexpectedErrorEntity; the other getters are plain strings.
     */
    g_2<Either<ErrorEntity.UnexpectedErrorEntity, AppUpdateFlow>> getReceiptStatusFlow();

    String getReceiptLocale();

    String getReceiptToken();

    String getReceiptBaseUrl();
}
