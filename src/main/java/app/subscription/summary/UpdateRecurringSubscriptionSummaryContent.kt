/*
 * Serializable data for the summary of a recurring subscription change: the checkout basket
 * action, text fields, agreement content, current and optional old price, and an optional coupon.
 */
package app.subscription.summary

import app.content.Agreement
import app.topup2.BasketAction
import java.io.Serializable
import subscription.SubscriptionCouponContent

/**
 * Java serialization of an instance needs every non-null property value to be serializable too.
 */
data class UpdateRecurringSubscriptionSummaryContent(
    val basket: BasketAction.CheckoutOrderAction,
    val header: String,
    val infoMessage: String,
    val agreement: Agreement,
    val priceLabel: String,
    val price: String,
    val oldPrice: String?,
    val priceUnit: String,
    val msisdnLabel: String,
    val msisdn: String,
    val confirmChangeAction: String,
    val isAgreementConsentGiven: Boolean,
    val coupon: SubscriptionCouponContent?
) : Serializable
