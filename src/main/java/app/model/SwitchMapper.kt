/*
 * Turns an Either into an Effect for RxJava, and the kind given at construction chooses the
 * mapping for Success. Every Failure becomes an ErrorContentEffect of its ErrorInfo.
 */
package app.model

import app.core.Either
import app.error2.ErrorInfo
import app.events2.UnitEvent
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.payment.method.PaymentMethodsContent
import invoices.InvoiceList
import invoices2.InvoicesPresenter

internal class SwitchMapper(private val kind: Int) : io.reactivex.rxjava3.functions.Function<Either<*, *>, Effect> {
    override fun apply(it: Either<*, *>): Effect {
        // kind picks the branch: 0 maps to payment methods content, 1 to UnitEvent, and any other
        // value, such as 2 or -1, to InvoiceList.
        return when(kind) {
            0 -> when(it) {
                is Either.Success ->
                    PaymentMethodsFeature.UpdateContentEffect(
                        it.value as PaymentMethodsContent
                    )
                is Either.Failure ->
                    ErrorContentEffect(it.value as ErrorInfo)
            }
            // The Success value is dropped here, and only UnitEvent is emitted.
            1 -> when(it) {
                is Either.Success ->
                    UnitEvent
                is Either.Failure ->
                    ErrorContentEffect(it.value as ErrorInfo)
            }
            else -> when(it) {
                is Either.Success ->
                    InvoicesPresenter.UpdateContentEffect(
                        it.value as InvoiceList
                    )
                is Either.Failure ->
                    ErrorContentEffect(it.value as ErrorInfo)
            }
        }
    }
}
