/*
 * Bundles an order with its basket action, selected payment method, nullable coupon and checkout
 * action links, all Serializable.
 */
package app.topup2

import app.ui.state.ActionLinks
import app.ui.state.PaymentMethod
import subscription.SubscriptionCouponContent
import java.io.Serializable

data class TopUpCheckoutContent(
    val order : Order,
    val basket : BasketAction,
    val selectedPaymentMethod : PaymentMethod,
    val coupon : SubscriptionCouponContent?,
    val checkoutAction: ActionLinks
) : Serializable
