package app.network.api;

import app.core.Either;

import app.error.ErrorEntity;

import app.operator2.CurrentMobileOperatorEntity;

import app.operator2.MobileOperatorEntity;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Porting calls take an id String. Assign, cancel, confirm and restart all succeed with Unit only.
 */
public interface MnpApi {
    Object mnpAssignNew_CpgKvck(String id, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object mnpCancelPorting_CpgKvck(String id, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object getMnpCurrentMobileOperator_CpgKvck(String id, Continuation<? super Either<? extends ErrorEntity, CurrentMobileOperatorEntity>> continuation);

    /**
     * Listing operators is the only call here without an id.
     */
    Object getMnpMobileOperators(Continuation<? super Either<? extends ErrorEntity, ? extends List<MobileOperatorEntity>>> continuation);

    Object mnpConfirm_CpgKvck(String id, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object mnpRestart_CpgKvck(String id, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    /**
     * The update sends a CurrentMobileOperatorEntity, the same type getMnpCurrentMobileOperator
     * returns.
     */
    Object updateMnpMobileOperator_rHiuXUc(String id, CurrentMobileOperatorEntity currentMobileOperatorEntity, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);
}
