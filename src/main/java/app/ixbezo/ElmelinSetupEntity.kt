/*
 * Immutable setup data for an order, holding a starting price plan and execution date type next to
 * the lists of offers and date items, plus display content and a payment method; nothing checks
 * that the starting values appear in those lists.
 */
package app.ixbezo

import app.payment.checkout.OrderUuid
import app.payment.checkout.PaymentMethodEntity
import app.plans.PricePlanId
import app.plans.PricePlanOffer

data class ElmelinSetupEntity(
    val orderUuid: OrderUuid,
    val initialPricePlan: PricePlanId,
    val pricePlans: List<PricePlanOffer>,
    val initialExecutionDateType: String,
    val executionDates: List<ExecutionDateItemEntity>,
    val content: ContentEntity,
    val paymentMethod: PaymentMethodEntity
) {
    data class ExecutionDateItemEntity(
        val dateType: String,
        val range: RangeEntity?,
        val label: String,
        val value: String
    ) {
        /**
         * Both bounds are plain strings, so no numeric or date order between them is checked here.
         */
        data class RangeEntity(
            val min: String,
            val max: String,
        )
    }

    data class ContentEntity(
        val value1: String,
        val value2: String?,
        val info1: String?,
        val info2: String?,
        val info3: String?,
        val label1: String,
        val label2: String
    )
}
