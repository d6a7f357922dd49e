/*
 * An RxJava function that converts an unknown error entity into ErrorInfo through the payment use
 * case's error mapper.
 */
package app.checkout

import app.error.ErrorEntity.UnknownErrorEntity
import app.error2.ErrorInfo
import io.reactivex.rxjava3.functions.Function

internal class PaymentResultMapper(
    private val useCase: PaymentUseCase
) : Function<UnknownErrorEntity, ErrorInfo> {

    override fun apply(it: UnknownErrorEntity): ErrorInfo {
        return useCase
            .resultMapper
            .map(it)
    }
}
