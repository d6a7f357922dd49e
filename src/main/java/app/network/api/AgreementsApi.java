/*
 * A single continuation-passing call that resolves to an Either of ErrorEntity or a List of
 * Agreement.
 */
package app.network.api;

import java.util.List;

import app.core.Either;

import app.error.ErrorEntity;

import agreement.Agreement;

import kotlin.coroutines.Continuation;

public interface AgreementsApi {
    Object getAgreements(Continuation<? super Either<? extends ErrorEntity, ? extends List<Agreement>>> continuation);
}
