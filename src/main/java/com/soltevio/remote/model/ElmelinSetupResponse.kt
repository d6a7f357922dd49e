/*
 * Holds a setup payload read from JSON and maps it to one of two domain objects.
 * toElmelinSetupEntity builds an AutotopupSetupEntity, and toRecurringSubscriptionSetupEntity
 * builds a RecurringSubscriptionSetupEntity. The nested ContentResponse, ExecutionDateItemResponse
 * and RangeResponse each convert themselves through toEntity, and both top-level methods combine
 * those results with the price plans and the payment method. Only the recurring path reads
 * subscription and subscription_offer_state, and it needs the latter to be present.
 */
package com.soltevio.remote.model

import domain.AutotopupSetupEntity
import domain.PendingChangeEntity
import domain.RecurringSubscriptionSetupEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ElmelinSetupResponse(
    @Json(name = "order_uuid")
    val orderUuid: String,

    @Json(name = "initial_price_plan")
    val initialPricePlan: String,

    @Json(name = "price_plans")
    val pricePlans: List<PricePlanResponse>,

    @Json(name = "initial_execution_date")
    val initialExecutionDateType: String,

    @Json(name = "execution_date")
    val executionDates: List<ExecutionDateItemResponse>,

    @Json(name = "subscription")
    val subscription: SubscriptionResponse,

    @Json(name = "content")
    val content: ContentResponse,

    @Json(name = "payment_method")
    val paymentMethod: PaymentMethodResponse,

    @Json(name = "subscription_offer_state")
    val subscriptionOfferState: RecurringSubscriptionOfferStateResponse?
) {
    /**
     * value1, label1 and label2 are required, while value2 and the three info fields may be null
     * and pass through unchanged.
     */
    @JsonClass(generateAdapter = true)
    class ContentResponse(
        @Json(name = "value1")
        val value1: String,

        @Json(name = "value2")
        val value2: String?,

        @Json(name = "info1")
        val info1: String?,

        @Json(name = "info2")
        val info2: String?,

        @Json(name = "info3")
        val info3: String?,

        @Json(name = "label1")
        val label1: String,

        @Json(name = "label2")
        val label2: String,
    ) {
        fun toEntity(): AutotopupSetupEntity.ContentEntity {
            return AutotopupSetupEntity.ContentEntity(value1,
                value2,
                info1,
                info2,
                info3,
                label1,
                label2)
        }
    }

    /**
     * The JSON key slug is stored as executionDateType, and range may be null.
     */
    @JsonClass(generateAdapter = true)
    class ExecutionDateItemResponse(
        @Json(name = "slug")
        val executionDateType: String,

        @Json(name = "range")
        val range: RangeResponse?,

        @Json(name = "label")
        val label: String,

        @Json(name = "value")
        val value: String
    ) {
        @JsonClass(generateAdapter = true)
        class RangeResponse(
            @Json(name = "min")
            val min: String,

            @Json(name = "max")
            val max: String
        ) {
            fun toEntity(): AutotopupSetupEntity.ExecutionDateItemEntity.RangeEntity {
                return AutotopupSetupEntity.ExecutionDateItemEntity.RangeEntity(
                    min = min,
                    max = max
                )
            }
        }

        /**
         * A null range stays null in the entity; otherwise min and max are copied as strings.
         */
        fun toEntity(): AutotopupSetupEntity.ExecutionDateItemEntity {
            return AutotopupSetupEntity.ExecutionDateItemEntity(executionDateType,
                range?.toEntity(),
                label,
                value)
        }
    }

    /**
     * Each price plan is mapped with toPricePlanOfferEntity; subscription and
     * subscriptionOfferState are not read here.
     */
    fun toElmelinSetupEntity(): AutotopupSetupEntity {
        val pricePlans = this.pricePlans.map { it.toPricePlanOfferEntity() }
        val executionDatesItems = this.executionDates.map {
            it.toEntity()
        }
        val content = this.content.toEntity()
        val paymentMethod = paymentMethod.toEntity()
        return AutotopupSetupEntity(orderUuid,
            initialPricePlan,
            pricePlans,
            initialExecutionDateType,
            executionDatesItems,
            content,
            paymentMethod)
    }

    fun toRecurringSubscriptionSetupEntity(): RecurringSubscriptionSetupEntity {
        // Throws IllegalArgumentException when subscription_offer_state came back null, so call
        // this only for responses that carry it.
        val subscriptionOfferState = requireNotNull(this.subscriptionOfferState)
        // Price plans are mapped with toRecurringPricePlanEntity here instead of the offer mapping
        // used above.
        val pricePlans = this.pricePlans.map { it.toRecurringPricePlanEntity() }
        val subscription = this.subscription.toEntity()
        val offerState = subscriptionOfferState.toEntity()
        // label2 becomes nameLabel and label1 becomes permissionLabel.
        val nameLabel = this.content.label2
        val permissionLabel = this.content.label1
        val scope = requireNotNull(this.content.value1)
        // Takes the value of the last execution date entry: with entries valued "5" then "10",
        // amount is "10". An empty execution_date list throws NoSuchElementException.
        val amount = this.executionDates.last().value
        val paymentMethod = this.paymentMethod.toEntity()

        // canUpdate and pendingChange both come from the offer state, and a null pendingChange
        // stays null.
        val canUpdate = subscriptionOfferState.canUpdate
        val pendingChange: PendingChangeEntity? =
            subscriptionOfferState.pendingChange?.toEntity()
        return RecurringSubscriptionSetupEntity(
            orderUuid = orderUuid,
            initialPricePlan = initialPricePlan,
            pricePlans = pricePlans,
            subscription = subscription,
            subscriptionOfferState = offerState,
            nameLabel = nameLabel,
            permissionLabel = permissionLabel,
            scope = scope,
            amount = amount,
            paymentMethod = paymentMethod,
            canUpdate = canUpdate,
            pendingChange = pendingChange,
        )
    }
}
