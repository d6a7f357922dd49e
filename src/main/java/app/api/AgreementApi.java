/*
 * Declares one suspending read of the agreement list, which ends in an Either holding either an
 * ErrorEntity or a List of Agreement.
 */
package app.api;

import agreement.Agreement;
import app.core.Either;
import app.error.ErrorEntity;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface AgreementApi {

    Object getAgreements(Continuation<? super Either<? extends ErrorEntity, ? extends List<Agreement>>> continuation);
}
