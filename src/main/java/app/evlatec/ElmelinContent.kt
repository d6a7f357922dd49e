/*
 * Dashboard state holding a checkout basket, the chosen offer name, the agreement, the
 * execution-date choices, and the texts, message and coupon shown with them.
 */
package app.evlatec

import app.content.Agreement
import app.elmelin.state.DashboardState2
import app.topup2.BasketAction
import offers.OfferMessage
import subscription.SubscriptionCouponContent
import java.io.Serializable
import java.util.Date

data class ElmelinContent(
    val basket: BasketAction.CheckoutOrderAction,
    val selectedOfferName: String,
    val agreement: Agreement,
    val selectedExecutionDateItem: ExecutionDateItem,
    val nextExecutionDate: Date,
    val executionDates: List<ExecutionDateItem>,
    val copyTexts: CopyTexts,
    val message: OfferMessage?,
    val coupon: SubscriptionCouponContent?
) : DashboardState2 {
    companion object {
        /**
         * Copies every field from elmelinContent but replaces the selected execution date item and
         * the next execution date; the executionDates list is reused unchanged, and nothing checks
         * that the new item belongs to it.
         */
        fun withNextExecutionDate(
            elmelinContent: ElmelinContent,
            selectedExecutionDateItem: ExecutionDateItem,
            nextExecutionDate: Date
        ) = ElmelinContent(
            elmelinContent.basket,
            elmelinContent.selectedOfferName,
            elmelinContent.agreement,
            selectedExecutionDateItem,
            nextExecutionDate,
            elmelinContent.executionDates,
            elmelinContent.copyTexts,
            elmelinContent.message,
            elmelinContent.coupon
        )
    }
}
