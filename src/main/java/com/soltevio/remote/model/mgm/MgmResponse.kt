/*
 * Models a server JSON payload under Moshi key names and turns it into an MgmEntity. Each nested
 * response class maps one JSON object, and most of them have a toEntity. The top-level toEntity
 * calls those methods, passes the price and progress-slot data into the copy entity, and takes the
 * messages from status. Parsing accepts any status string, so an unknown status fails only when
 * toEntity runs.
 */
package com.soltevio.remote.model.mgm

import app.pricing.formatPriceValue

import crewmember.MgmEntity

import app.plans.SubscriptionUuid

import com.soltevio.remote.model.ActionResponse
import com.soltevio.remote.model.MessageResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON keys differ from the property names; for example "padawans" fills contributors. header_copy
 * and next_topup are the only nullable top-level fields, and every other key must be present and
 * non-null when parsed.
 */
@JsonClass(generateAdapter = true)
class MgmResponse(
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

    @JsonClass(generateAdapter = true)
    class HeaderResponse(
        @Json(name = "title") val title: String,
        @Json(name = "description") val copy: String,
        @Json(name = "background_img_url") val imageUrl: String,
    ) {
        /**
         * The JSON "description" value, held here as copy, becomes the entity's second argument.
         */
        fun toEntity() = MgmEntity.HeaderEntity(title, copy, imageUrl)
    }

    /**
     * Has no toEntity of its own; the top-level toEntity merges its two counts with
     * maxContributors.
     */
    @JsonClass(generateAdapter = true)
    class ContributorsResponse(
        @Json(name = "total_number") val totalNumber: Int,
        @Json(name = "with_topups") val withTopUps: Int
    )

    @JsonClass(generateAdapter = true)
    class CurrentPricePlanPriceResponse(
        @Json(name = "no_discounts") val noDiscounts: String,
        @Json(name = "with_applied_discounts") val withAppliedDiscounts: String,
        @Json(name = "with_potential_discounts") val withPotentialDiscounts: String,
        @Json(name = "currency_code") val currencyCode: String
    ) {
        /**
         * Each of the three price strings goes through formatPriceValue, while currencyCode passes
         * through unchanged.
         */
        fun toEntity() = MgmEntity.CopyEntity.CurrentPricePlanPriceEntity(
            noDiscounts.formatPriceValue(),
            withAppliedDiscounts.formatPriceValue(),
            withPotentialDiscounts.formatPriceValue(),
            currencyCode
        )
    }

    /**
     * Only header is required; cta and the two chart strings may be null or absent.
     */
    @JsonClass(generateAdapter = true)
    class CopyResponse(
        @Json(name = "header") val header: String,
        @Json(name = "cta") val cta: String?,
        @Json(name = "chart_1") val chart1: String?,
        @Json(name = "chart_2") val chart2: String?,
    ) {
        /**
         * Takes the sibling price and progress-slot responses because the copy entity carries
         * both, and builds them with their own toEntity calls.
         */
        fun toEntity(currentPricePlanPrice: CurrentPricePlanPriceResponse, progressSlots: ProgressSlotsResponse) =
            MgmEntity.CopyEntity(header, cta, chart1, chart2, currentPricePlanPrice.toEntity(), progressSlots.toEntity())
    }

    @JsonClass(generateAdapter = true)
    class StatusResponse(
        @Json(name = "value") val value: String,
        @Json(name = "messages") val messages: List<MessageResponse>
    ) {
        /**
         * These are the exact, case-sensitive status values that toEntity accepts.
         */
        companion object {
            const val STATUS_PENDING = "pending"
            const val STATUS_REWARD = "reward"
            const val STATUS_REWARD_BLOCKED = "reward_blocked"
            const val STATUS_NO_REWARD = "no_reward"
        }

        /**
         * Maps value to one StatusEntity object, so "reward_blocked" gives RewardBlocked. Any
         * other string, including "Reward" with a capital letter, throws IllegalStateException
         * through error().
         */
        fun toEntity() = when (value) {
            STATUS_PENDING -> MgmEntity.StatusEntity.Pending
            STATUS_REWARD -> MgmEntity.StatusEntity.Reward
            STATUS_REWARD_BLOCKED -> MgmEntity.StatusEntity.RewardBlocked
            STATUS_NO_REWARD -> MgmEntity.StatusEntity.NoReward
            else -> error("Not handled reward status")
        }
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
         * Unwraps the cta wrapper and converts only its action.
         */
        fun toEntity(): MgmEntity.CopyEntity.ProgressSlotsEntity =
            MgmEntity.CopyEntity.ProgressSlotsEntity(cta.action.toEntity())
    }

    /**
     * maxContributors is grouped with both contributor counts. totalSavings is formatted, but
     * nextTopUpDate passes through raw, and a null header stays null. Arguments run left to right,
     * so an unknown status throws before its messages are mapped.
     */
    fun toEntity() = MgmEntity(
        SubscriptionUuid(subscriptionUuid),
        MgmEntity.ContributorsEntity(maxContributors, contributors.totalNumber, contributors.withTopUps),
        header?.toEntity(),
        copy.toEntity(currentPricePlanPrice, progressSlots),
        status.toEntity(),
        nextTopUpDate,
        totalSavings.formatPriceValue(),
        status.messages.map { it.toEntity() }
    )
}
