/*
 * Porting calls, each resolving to an Either with ErrorEntity as the error type. Every call except
 * getMnpMobileOperators takes a String id. Assign, cancel, confirm, restart and update yield only
 * Unit, while the two reads return operator entities.
 */
package app.network.api;

import app.core.Either;

import app.error.ErrorEntity;

import app.operator2.CurrentMobileOperatorEntity;

import app.operator2.MobileOperatorEntity;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface MnpApi {
    Object mnpAssignNew(String id, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object mnpCancelPorting(String id, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object getMnpCurrentMobileOperator(String id, Continuation<? super Either<? extends ErrorEntity, CurrentMobileOperatorEntity>> continuation);

    Object getMnpMobileOperators(Continuation<? super Either<? extends ErrorEntity, ? extends List<MobileOperatorEntity>>> continuation);

    Object mnpConfirm(String id, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object mnpRestart(String id, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    /**
     * Sends a CurrentMobileOperatorEntity, the same type getMnpCurrentMobileOperator resolves to,
     * so a value that was read can be passed back.
     */
    Object updateMnpMobileOperator(String id, CurrentMobileOperatorEntity currentMobileOperatorEntity, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);
}
