/*
 * Declares suspending Mnp calls, and every result is an Either that carries an ErrorEntity on
 * failure. All but the operator list take an msisdn. The current-operator read yields a
 * CurrentMobileOperatorEntity. The update, confirm, assign, cancel and restart calls yield Unit on
 * success.
 */
package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import app.operator2.CurrentMobileOperatorEntity;
import app.operator2.MobileOperatorEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MnpApi {

    Object getMnpCurrentMobileOperator(String msisdn,
            Continuation<? super Either<? extends ErrorEntity, CurrentMobileOperatorEntity>> continuation);

    Object getMnpMobileOperators(
            Continuation<? super Either<? extends ErrorEntity, ? extends List<MobileOperatorEntity>>> continuation);

    /**
     * Takes a CurrentMobileOperatorEntity, the same type getMnpCurrentMobileOperator yields, so a
     * value read there can be changed and sent here.
     */
    Object updateMnpMobileOperator(String msisdn,
            CurrentMobileOperatorEntity mobileOperatorEntity,
            Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object mnpConfirm(String msisdn, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object mnpAssignNew(String msisdn, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object mnpCancelPorting(String msisdn,
            Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object mnpRestart(String msisdn, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);
}
