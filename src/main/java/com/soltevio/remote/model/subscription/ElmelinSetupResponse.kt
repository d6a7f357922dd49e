/*
 * Models a setup response and maps it into one of two domain entities. Moshi fills the constructor
 * from JSON, nested response classes each convert themselves, and the two mapping methods choose
 * which fields to carry over. toElmelinSetupEntity keeps the full content block and every
 * execution date. toRecurringSubscriptionSetupEntity flattens the content labels into named
 * fields, keeps only the value of the last execution date, and uses the subscription block.
 */
package com.soltevio.remote.model.subscription

import app.ixbezo.ElmelinSetupEntity
import app.payment.checkout.OrderUuid
import app.plans.PricePlanId
import app.subscription3.RecurringSubscriptionSetupEntity
import com.soltevio.remote.model.PaymentMethodResponse
import com.soltevio.remote.model.subscription.recurring.RecurringSubscriptionOfferStateResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both the elmelin and the recurring subscription flows read this. subscriptionOfferState may be
 * absent, and only the recurring mapping requires it.
 */
@JsonClass(generateAdapter = true)
internal class ElmelinSetupResponse(
        @Json(name = "order_uuid") val orderUuid: String,
        @Json(name = "initial_price_plan") val initialPricePlan: String,
        @Json(name = "price_plans") val pricePlans: List<PricePlanResponse>,
        @Json(name = "initial_execution_date") val initialExecutionDateType: String,
        @Json(name = "execution_date") val executionDates: List<ExecutionDateItemResponse>,
        @Json(name = "subscription") val subscription: SubscriptionResponse,
        @Json(name = "content") val content: ContentResponse,
        @Json(name = "payment_method") val paymentMethod: PaymentMethodResponse,
        @Json(name = "subscription_offer_state") val subscriptionOfferState: RecurringSubscriptionOfferStateResponse?) {

    /**
     * One selectable execution date; range is optional and maps to a null range entity when
     * absent.
     */
    @JsonClass(generateAdapter = true)
    class ExecutionDateItemResponse(
            @Json(name = "slug") val executionDateType: String,
            @Json(name = "range") val range: RangeResponse?,
            @Json(name = "label") val label: String,
            @Json(name = "value") val value: String) {


        /**
         * Min and max stay as raw strings, with no parsing or ordering check here.
         */
        @JsonClass(generateAdapter = true)
        class RangeResponse(
                @Json(name = "min") val min: String,
                @Json(name = "max") val max: String) {

            fun toEntity() = ElmelinSetupEntity.ExecutionDateItemEntity.RangeEntity(
                    min = min,
                    max = max)
        }

        fun toEntity() = ElmelinSetupEntity.ExecutionDateItemEntity(
                dateType = executionDateType,
                range = range?.toEntity(),
                label = label,
                value = value)
    }

    /**
     * Nullable value2 and info fields pass through as null; value1 and both labels are required by
     * the JSON shape.
     */
    @JsonClass(generateAdapter = true)
    class ContentResponse(
            @Json(name = "value1") val value1: String,
            @Json(name = "value2") val value2: String?,
            @Json(name = "info1") val info1: String?,
            @Json(name = "info2") val info2: String?,
            @Json(name = "info3") val info3: String?,
            @Json(name = "label1") val label1: String,
            @Json(name = "label2") val label2: String) {

        fun toEntity() = ElmelinSetupEntity.ContentEntity(
                value1 = value1,
                value2 = value2,
                info1 = info1,
                info2 = info2,
                info3 = info3,
                label1 = label1,
                label2 = label2)
    }

    /**
     * Wraps the order and plan identifiers in their typed wrappers and maps each list element in
     * order; subscription and the offer state are not used here.
     */
    fun toElmelinSetupEntity() = ElmelinSetupEntity(
            orderUuid = OrderUuid(orderUuid),
            initialPricePlan = PricePlanId(initialPricePlan),
            pricePlans = pricePlans.map { it.toPricePlanOfferEntity() },
            initialExecutionDateType = initialExecutionDateType,
            executionDates = executionDates.map { it.toEntity() },
            content = content.toEntity(),
            paymentMethod = paymentMethod.toEntity())

    /**
     * Fails on an empty execution date list, because last() throws NoSuchElementException; with
     * dates [A, B] the entity gets the value of B.
     */
    fun toRecurringSubscriptionSetupEntity() = run {
        // Throws IllegalArgumentException when the offer state is null, and lets the compiler
        // treat it as non-null in the constructor call below.
        requireNotNull(subscriptionOfferState)

        // label1 becomes the msisdn label, value1 the msisdn and label2 the selected plan label;
        // price plans use the recurring mapping, and canUpdate and the optional pending change
        // come from the offer state.
        RecurringSubscriptionSetupEntity(
                orderUuid = OrderUuid(orderUuid),
                currentPricePlanSlug = PricePlanId(initialPricePlan),
                pricePlans = pricePlans.map { it.toRecurringPricePlanEntity() },
                subscription = subscription.toEntity(),
                recurringSubscriptionStatus = subscriptionOfferState.toEntity(),
                selectedPricePlanLabel = content.label2,
                msisdnLabel = content.label1,
                msisdn = requireNotNull(content.value1),
                executionDate = executionDates.last().value,
                paymentMethod = paymentMethod.toEntity(),
                isSubscriptionChangeAllowed = subscriptionOfferState.canUpdate,
                pendingChange = subscriptionOfferState.pendingChange?.toEntity())
    }
}
