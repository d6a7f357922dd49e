package app.orders

import app.blik.BlikCodeContent
import app.blik.BlikCodeInitialData
import app.core.Either
import app.error2.ErrorInfo
import io.reactivex.rxjava3.core.Observable

/**
 * Loads the BLIK code screen's content from its initial data: the order, paid with the chosen
 * payment method, that method's icon, the
 * order's amount to pay under its label, an empty code; no BLIK payment is saved on this device.
 */
class CardValidator {
    fun load(initialData: BlikCodeInitialData): Observable<Either<ErrorInfo, BlikCodeContent>> = Observable.fromCallable {
        val order = initialData.order.copy(paymentMethodSlug = initialData.paymentMethod.slug)
        Either.Success(
            BlikCodeContent(
                order = order,
                iconUrl = initialData.paymentMethod.icon,
                summaryLabel = order.copyTexts.label1,
                summaryValue = order.prices.toPayFormatted,
                code = "",
                isBlikPaymentSaved = false,
            )
        )
    }
}
