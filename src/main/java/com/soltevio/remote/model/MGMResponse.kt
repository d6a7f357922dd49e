/*
 * Models the MGM JSON response and its nested objects, each marked with JsonClass so Moshi uses a
 * dedicated adapter, and turns the whole tree into an MgmEntity through toEntity. Conversion runs
 * top-down: MGMResponse.toEntity calls each nested toEntity. Several entity parts are stitched
 * together from separate JSON objects, so MgmEntity does not mirror the JSON layout. Prices arrive
 * as strings and are wrapped in PriceUtils. The status string must be one of four known values, or
 * conversion fails.
 */
package com.soltevio.remote.model

import G6.MgmEntity
import G6.PriceUtils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MGMResponse(
    @Json(name = "subscription_uuid") val subscriptionUuid: String,
    @Json(name = "mgm3_max_contributing_tu") val maxContributors: Int,
    @Json(name = "header_copy") val header: HeaderResponse?,
    @Json(name = "current_priceplan_price") val currentPricePlanPrice: CurrentPricePlanPriceResponse,
    @Json(name = "copy") val copy: CopyResponse,
    @Json(name = "padawans") val contributors: ContributorsResponse,
    @Json(name = "next_topup") val nextTopUpDate: String?,
    @Json(name = "total_savings") val totalSavings: String,
    @Json(name = "status") val status: StatusResponse,
    @Json(name = "progress_slots") val progressSlots: ProgressSlotsResponse
) {
    /**
     * Builds the entity in one pass. ContributorsEntity merges the top-level limit
     * mgm3_max_contributing_tu with the two counts from padawans; for example, 5, 3 and 1 give max
     * 5, total 3 and withTopUps 1. status.toEntity throws for an unknown value, which aborts the
     * whole conversion. Messages are read from status rather than from a key of their own.
     */
    fun toEntity() = MgmEntity(
            subscriptionUuid = subscriptionUuid,
            contributors = MgmEntity.ContributorsEntity(
                    max = maxContributors,
                    total = contributors.totalNumber,
                    withTopUps = contributors.withTopUps
            ),
            header = header?.toEntity(),
        copy = copy.toEntity(currentPricePlanPrice, progressSlots),
        status = status.toEntity(),
        nextTopUpDate = nextTopUpDate,
        totalSavings = PriceUtils(totalSavings),
        messages = status.messages.map { it.toEntity() }
    )

    @JsonClass(generateAdapter = true)
    class HeaderResponse(
        @Json(name = "title") val title: String,
        @Json(name = "description") val copy: String,
        @Json(name = "background_img_url") val imageUrl: String
    ) {
        fun toEntity() = MgmEntity.HeaderEntity(
            title = title,
            copy = copy,
            imageUrl = imageUrl
        )
    }

    /**
     * All three price variants arrive as strings and are each wrapped in PriceUtils, while
     * currency_code is passed through unchanged.
     */
    @JsonClass(generateAdapter = true)
    class CurrentPricePlanPriceResponse(
        @Json(name = "no_discounts") val noDiscounts: String,
        @Json(name = "with_applied_discounts") val withAppliedDiscounts: String,
        @Json(name = "with_potential_discounts") val withPotentialDiscounts: String,
        @Json(name = "currency_code") val currencyCode: String
    ) {
        fun toEntity() = MgmEntity.CopyEntity.PricePlanPriceEntity(
            noDiscounts = PriceUtils(noDiscounts),
            withAppliedDiscounts = PriceUtils(withAppliedDiscounts),
            withPotentialDiscounts = PriceUtils(withPotentialDiscounts),
            currencyCode = currencyCode
        )
    }

    @JsonClass(generateAdapter = true)
    class ContributorsResponse(
        @Json(name = "total_number") val totalNumber: Int,
        @Json(name = "with_topups") val withTopUps: Int
    )

    @JsonClass(generateAdapter = true)
    class CopyResponse(
        @Json(name = "header") val header: String,
        @Json(name = "cta") val cta: String?,
        @Json(name = "chart_1") val chart1: String?,
        @Json(name = "chart_2") val chart2: String?
    ) {
        /**
         * Receives the price and progress-slot objects from the parent because CopyEntity nests
         * them, even though in the JSON they sit beside copy rather than inside it.
         */
        fun toEntity(
            currentPricePlanPrice: CurrentPricePlanPriceResponse,
            progressSlots: ProgressSlotsResponse) = MgmEntity.CopyEntity(
            header = header,
            cta = cta,
            chart1 = chart1,
            chart2  = chart2,
            pricePlanPrice = currentPricePlanPrice.toEntity(),
            progressSlots = progressSlots.toEntity()
        )
    }

    @JsonClass(generateAdapter = true)
    class ProgressSlotsResponse(
        @Json(name = "cta") val cta: CtaResponse
    ) {
        @JsonClass(generateAdapter = true)
        class CtaResponse(
            @Json(name = "action") val action: ActionResponse
        )

        /**
         * Flattens two levels of nesting, keeping and converting only the action inside cta.
         */
        fun toEntity() =
            MgmEntity.CopyEntity.ProgressSlotsEntity(
                cta = cta.action.toEntity()
            )
    }

    @JsonClass(generateAdapter = true)
    class StatusResponse(
        @Json(name = "value") val value: String,
        @Json(name = "messages") val messages: List<MessageResponse>
    ) {
        companion object {
            const val STATUS_REWARD = "reward"
            const val STATUS_PENDING = "pending"
            const val STATUS_REWARD_BLOCKED = "reward_blocked"
            const val STATUS_NO_REWARD = "no_reward"
        }

        /**
         * Matches the string exactly, so reward maps to Reward while REWARD or any unlisted value
         * throws IllegalStateException from error.
         */
        fun toEntity() =
                when (value) {
                    STATUS_REWARD -> MgmEntity.StatusEntity.Reward
                    STATUS_REWARD_BLOCKED -> MgmEntity.StatusEntity.RewardBlocked
                    STATUS_PENDING -> MgmEntity.StatusEntity.Pending
                    STATUS_NO_REWARD -> MgmEntity.StatusEntity.NoReward
                    else -> error("Not handled reward status")
                }
    }
}
