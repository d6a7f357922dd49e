/*
 * Starts an MObywatel session, suspending until an Either holds the MObywatelSession or an
 * ErrorEntity.
 */
package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import app.mobywatel.MObywatelSession;
import kotlin.coroutines.Continuation;

public interface IdentitySessionApi {

    Object startMObywatelSession(Continuation<? super Either<? extends ErrorEntity, MObywatelSession>> continuation);
}
