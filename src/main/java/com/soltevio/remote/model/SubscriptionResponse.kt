/*
 * Converts the subscription JSON into domain entities in two stages: Moshi's generated adapters
 * decode the payload into these response classes, and then SubscriptionResponse.toEntity walks the
 * tree, calling each nested block's own toEntity. Optional blocks are mapped through safe calls,
 * so a missing block leaves its entity slot null. The list fields under the dashboard instead fall
 * back to empty lists. Only the TaltaZo mapping checks values beyond their JSON types, by passing
 * its amounts to PriceUtils.validate.
 */
package com.soltevio.remote.model

import G6.IdentityProviderEntity
import G6.PriceUtils
import G6.SubscriptionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generated adapters, a non-null property such as uuid or msisdn that is missing or null in
 * the JSON makes the whole parse fail with a JsonDataException, while a nullable block simply
 * decodes as null.
 */
@JsonClass(generateAdapter = true)
class SubscriptionResponse(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "is_primary") val isPrimary: Boolean,
    @Json(name = "tariff") val tariff: String,
    @Json(name = "state") val state: String,
    @Json(name = "msisdn") val msisdn: MsisdnResponse,
    @Json(name = "mobile_dashboard") val mobileDashboard: MobileDashboardResponse?,
    @Json(name = "current_price_plan") val pricePlan: SubscriptionPricePlanResponse?,
    @Json(name = "taltazo") val taltaZo: TaltaZoResponse?,
    @Json(name = "elmelin") val elmeLin: ElmeLinResponse?,
    @Json(name = "balance") val balances: List<BalanceResponse>?,
    @Json(name = "offer_topup") val offerTopUp: OfferTopUpResponse?,
    @Json(name = "buy_package") val buyPackage: BuyPackageResponse?,
    @Json(name = "custom_topup") val customTopUp: CustomTopUpResponse?,
    @Json(name = "gb_sharing") val torriLin: TorriLinResponse?,
) {

    /**
     * offer state comes from the nested auto top-up block, so it is null whenever "elmelin" or
     * its "subscription_offer_state" is absent. isPrimary and state are parsed but not carried
     * into the entity. A null balance list stays null here, unlike the dashboard lists, which
     * become empty.
     */
    fun toEntity() = SubscriptionEntity(
        uuid,
        tariff,
        msisdn.toEntity(),
        elmeLin?.subscriptionOfferState?.toEntity(),
        mobileDashboard?.toEntity(),
        pricePlan?.toEntity(),
        elmeLin?.toEntity(),
        taltaZo?.toEntity(),
        balances?.map { it.toEntity() },
        offerTopUp?.toEntity(),
        buyPackage?.toEntity(),
        customTopUp?.toEntity(),
        torriLin?.toEntity(),
    )

    @JsonClass(generateAdapter = true)
    class TaltaZoResponse(
        @Json(name = "state") val state: String,
        @Json(name = "disabled") val isDisabled: Boolean?,
        @Json(name = "topup_amount") val topupAmount: String,
        @Json(name = "balance_threshold") val balanceThreshold: String,
        @Json(name = "monthly_limit") val monthlyLimit: String,
    ) {
        fun toEntity(): SubscriptionEntity.TaltaZoEntity {
            // Each of the three amounts is passed to validate before the entity is built, so
            // construction happens only after all three calls return, and the strings are then
            // stored unchanged.
            PriceUtils.validate(topupAmount)
            PriceUtils.validate(balanceThreshold)
            PriceUtils.validate(monthlyLimit)
            return SubscriptionEntity.TaltaZoEntity(
                state,
                isDisabled,
                topupAmount,
                balanceThreshold,
                monthlyLimit,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    class ElmeLinResponse(
        @Json(name = "state") val state: String,
        @Json(name = "disabled") val isDisabled: Boolean?,
        @Json(name = "next_execution_date") val nextExecutionDate: String?,
        @Json(name = "subscription_offer_state")
        val subscriptionOfferState: RecurringSubscriptionOfferStateResponse?
    ) {
        /**
         * The constructor takes nextExecutionDate before isDisabled, which is the reverse of the
         * declaration order. subscriptionOfferState is left out here because the outer toEntity
         * maps it on its own.
         */
        fun toEntity() = SubscriptionEntity.ElmeLinEntity(
            state,
            nextExecutionDate,
            isDisabled,
        )
    }

    @JsonClass(generateAdapter = true)
    class BalanceResponse(
        @Json(name = "slug") val slug: String,
        @Json(name = "type") val type: String,
        @Json(name = "text_property") val text: String?,
        @Json(name = "name") val name: String,
        @Json(name = "expiration_date") val expirationDate: String?,
        @Json(name = "value") val value: String?,
        @Json(name = "value_max") val valueMax: String?,
        @Json(name = "value_suffix") val valueSuffix: String?,
        @Json(name = "is_expired") val isExpired: Boolean
    ) {
        /**
         * The arguments are positional, and name comes before text here, unlike the declaration
         * order, so keep this order in step with BalanceEntity's constructor. isExpired is
         * non-null, so a balance without that flag fails the parse.
         */
        fun toEntity() = SubscriptionEntity.BalanceEntity(
            slug,
            type,
            name,
            text,
            expirationDate,
            value,
            valueMax,
            valueSuffix,
            isExpired
        )
    }

    /**
     * This class, BuyPackageResponse and CustomTopUpResponse each carry only a nullable disabled
     * flag. A block that is present but has no "disabled" key gives an entity with a null flag,
     * while an absent block gives a null entity in the outer mapping.
     */
    @JsonClass(generateAdapter = true)
    class OfferTopUpResponse(
        @Json(name = "disabled") val isDisabled: Boolean?,
    ) {
        fun toEntity() = SubscriptionEntity.OfferTopUpEntity(isDisabled)
    }

    @JsonClass(generateAdapter = true)
    class BuyPackageResponse(
        @Json(name = "disabled") val isDisabled: Boolean?,
    ) {
        fun toEntity() = SubscriptionEntity.BuyPackageEntity(isDisabled)
    }

    /**
     * The class has no properties, so any JSON object under "gb_sharing" decodes to an instance
     * and its contents are ignored. toEntity refers to SubscriptionEntity.TorriLinEntity without
     * constructing anything, so the entity only records that the block was present.
     */
    @JsonClass(generateAdapter = true)
    class TorriLinResponse {
        fun toEntity() = SubscriptionEntity.TorriLinEntity
    }

    @JsonClass(generateAdapter = true)
    class CustomTopUpResponse(
        @Json(name = "disabled") val isDisabled: Boolean?,
    ) {
        fun toEntity() = SubscriptionEntity.CustomTopUpEntity(isDisabled)
    }

    @JsonClass(generateAdapter = true)
    class IdentityProviderResponse(
        @Json(name = "slug") val slug: String,
        @Json(name = "title") val title: String,
        @Json(name = "description") val description: String?,
        @Json(name = "icon") val icon: String?,
        @Json(name = "is_pending") val isPending: Boolean,
        @Json(name = "action") val action: ActionResponse
    ) {
        /**
         * action is passed before isPending, the reverse of their declaration order. Because
         * action is non-null, a provider without an action fails the parse.
         */
        fun toEntity() = IdentityProviderEntity(
            slug,
            title,
            description,
            icon,
            action.toEntity(),
            isPending
        )
    }

    @JsonClass(generateAdapter = true)
    class MobileDashboardResponse(
        @Json(name = "design") val design: String,
        @Json(name = "messages") val messages: List<MessageResponse>?,
        @Json(name = "context") val context: ContextResponse?,
    ) {
        /**
         * An absent messages list becomes an empty list, so consumers never see null there, but a
         * missing context stays null.
         */
        fun toEntity() = SubscriptionEntity.MobileDashboardEntity(
            design,
            messages?.map { it.toEntity() } ?: emptyList(),
            context?.toEntity()
        )

        @JsonClass(generateAdapter = true)
        class ContextResponse(
            @Json(name = "action") val action: ActionResponse?,
            @Json(name = "title") val title: String?,
            @Json(name = "message") val message: String?,
            @Json(name = "icon") val icon: String?,
            @Json(name = "additional_actions") val additionalActions: List<ActionResponse>?,
            @Json(name = "date") val date: String?,
            @Json(name = "identity_providers") val identityProviders: List<IdentityProviderResponse>?,
        ) {
            // additionalActions and identityProviders get the same null-to-empty fallback, while
            // the single primary action stays nullable. Each provider is converted by
            // IdentityProviderResponse.toEntity.
            fun toEntity() = SubscriptionEntity.MobileDashboardEntity.ContextEntity(
                action?.toEntity(),
                title,
                message,
                icon,
                additionalActions?.map { it.toEntity() } ?: emptyList(),
                date,
                identityProviders?.map { it.toEntity() } ?: emptyList(),
            )
        }
    }
}
