/*
 * Closed set of basket operations, each carrying the string identifiers it needs and Serializable
 * through the parent interface.
 */
package app.topup2

import app.payment.checkout.PaymentMethodEntity
import java.io.Serializable
import java.util.Date

sealed interface BasketAction : Serializable {

    /**
     * The only case with no data, a single shared instance.
     */
    data object AddCardBasket : BasketAction

    /**
     * These cases are plain classes, not data classes, so two instances with equal fields are not
     * equal.
     */
    class ChangePricePlan(
        val subscriptionUuid: String,
        val pricePlanId: String
    ) : BasketAction

    class AddPackage(
        val subscriptionUuid: String,
        val packageId: String
    ) : BasketAction

    class AddBalance(
        val subscriptionUuid: String,
        val amount: String
    ) : BasketAction

    /**
     * Payment method slug and date are nullable, so readers must handle their absence.
     */
    class CheckoutOrderAction(
        val subscriptionUuid: String,
        val orderUuid: String,
        val paymentMethodSlug: PaymentMethodEntity.PaymentMethodSlug?,
        val pricePlanSlug: String,
        val date: Date?
    ) : BasketAction

}
