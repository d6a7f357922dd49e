/*
 * Provides a Flow of arrow.core.Either values holding an UnexpectedErrorEntity or an
 * AppUpdateFlow, plus receipt locale, token and base URL strings.
 */
package app.api;

import kotlinx.coroutines.flow.Flow;
import arrow.core.Either;
import app.error.ErrorEntity;
import app.update.AppUpdateFlow;

public interface SessionSource {

    Flow<Either<ErrorEntity.UnexpectedErrorEntity, AppUpdateFlow>> getReceiptStatusFlow();

    String getReceiptLocale();

    String getReceiptToken();

    String getReceiptBaseUrl();
}
