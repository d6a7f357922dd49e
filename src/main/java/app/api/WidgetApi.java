/*
 * Fetches a WidgetInfoEntity for a phone number, suspending until an Either holds it or an
 * ErrorEntity.
 */
package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import app.widget4.WidgetInfoEntity;
import kotlin.coroutines.Continuation;

public interface WidgetApi {

    Object getWidgetInfo(String phoneNumber,
            Continuation<? super Either<? extends ErrorEntity, WidgetInfoEntity>> continuation);
}
