/*
 * Moshi-generated adapters parse a subscription JSON object into SubscriptionResponse and its
 * nested response classes, and SubscriptionResponse.toEntity turns the result into the app-side
 * SubscriptionEntity. Conversion runs top-down: the outer toEntity calls a nested block's toEntity
 * only when that block is present, so a missing optional block becomes a null field on the entity.
 * Non-null constructor properties are required by the generated adapters, so a payload that lacks
 * one, or sends it as JSON null, fails parsing before toEntity is reached. Nested lists that
 * arrive null become empty lists during mapping.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.soltevio.remote.model.ActionResponse
import com.soltevio.remote.model.MessageResponse
import com.soltevio.remote.model.MsisdnResponse
import com.soltevio.remote.model.subscription.recurring.RecurringSubscriptionOfferStateResponse
import app.pricing.PriceFormatter
import identity.IdentityProviderEntity
import app.plans.SubscriptionEntity
import app.plans.SubscriptionUuid

@JsonClass(generateAdapter = true)
internal class SubscriptionResponse(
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
     * The offer state is read from inside the auto top-up block, so it is null whenever
     * "elmelin" is absent. A null balance list becomes an empty list.
     */
    fun toEntity() : SubscriptionEntity = SubscriptionEntity(
        uuid = uuid,
        tariff = tariff,
        msisdn = msisdn.toEntity(),
        recurringSubscriptionStatus = elmeLin?.subscriptionOfferState?.toEntity(),
        mobileDashboard = mobileDashboard?.toEntity(),
        pricePlan = pricePlan?.toEntity(),
        elmeLin = elmeLin?.toEntity(),
        taltaZo = taltaZo?.toEntity(),
        balances = balances?.map { it.toEntity() } ?: listOf(),
        offerTopUp = offerTopUp?.toEntity(),
        buyPackage = buyPackage?.toEntity(),
        customTopUp = customTopUp?.toEntity(),
        torriLin = torriLin?.toEntity()
    )

    /**
     * Only design is required, and the mapped entity's message list is never null.
     */
    @JsonClass(generateAdapter = true)
    internal class MobileDashboardResponse(
        @Json(name = "design") val design: String,
        @Json(name = "messages") val messages: List<MessageResponse>?,
        @Json(name = "context") val context: ContextResponse?
    ) {

        // Renames messages to ongoingMessages and context to dashboardContext; a missing messages
        // array yields an empty list, while a missing context stays null.
        fun toEntity(): SubscriptionEntity.MobileDashboardEntity {
            return SubscriptionEntity.MobileDashboardEntity(
                design = design,
                ongoingMessages = messages?.map { it.toEntity() } ?: listOf(),
                dashboardContext = context?.toEntity()
            )
        }

        // Every field is optional, so an empty JSON object parses and maps to a ContextEntity with
        // null text fields and empty action and provider lists.
        @JsonClass(generateAdapter = true)
        internal class ContextResponse(
            @Json(name = "action") val action: ActionResponse?,
            @Json(name = "title") val title: String?,
            @Json(name = "message") val message: String?,
            @Json(name = "icon") val icon: String?,
            @Json(name = "additional_actions") val additionalActions: List<ActionResponse>?,
            @Json(name = "date") val date: String?,
            @Json(name = "identity_providers") val identityProviders: List<IdentityProviderResponse>?
        ) {

            /**
             * The icon string is stored unchanged as iconUrl, and each identity provider is
             * converted through IdentityProviderResponse.toEntity.
             */
            fun toEntity(): SubscriptionEntity.MobileDashboardEntity.ContextEntity {
                return SubscriptionEntity.MobileDashboardEntity.ContextEntity(
                    action = action?.toEntity(),
                    title = title,
                    message = message,
                    iconUrl = icon,
                    additionalActions = additionalActions?.map { it.toEntity() } ?: listOf(),
                    date = date,
                    identityProviders = identityProviders?.map { it.toEntity() } ?: listOf()
                )
            }

        }

    }

    /**
     * Declared at SubscriptionResponse level but reached through the dashboard context's
     * identity_providers list. Slug, title, is_pending and action are required, so one malformed
     * provider makes parsing of the whole subscription fail.
     */
    @JsonClass(generateAdapter = true)
    internal class IdentityProviderResponse(
        @Json(name = "slug") val slug: String,
        @Json(name = "title") val title: String,
        @Json(name = "description") val description: String?,
        @Json(name = "icon") val icon: String?,
        @Json(name = "is_pending") val isPending: Boolean,
        @Json(name = "action") val action: ActionResponse
    ) {

        /**
         * Copies fields one to one, converting only the action through its own toEntity.
         */
        fun toEntity(): IdentityProviderEntity {
            return IdentityProviderEntity(
                slug = slug,
                title = title,
                description = description,
                icon = icon,
                action = action.toEntity(),
                isPending = isPending
            )
        }

    }

    @JsonClass(generateAdapter = true)
    internal class ElmeLinResponse(
        @Json(name = "state") val state: String,
        @Json(name = "disabled") val isDisabled: Boolean,
        @Json(name = "next_execution_date") val nextExecutionDate: String?,
        @Json(name = "subscription_offer_state") val subscriptionOfferState: RecurringSubscriptionOfferStateResponse?
    ) {

        /**
         * Leaves out subscriptionOfferState, which SubscriptionResponse.toEntity maps separately
         * into recurringSubscriptionStatus, so ElmeLinEntity carries no offer state of its own.
         */
        fun toEntity(): SubscriptionEntity.ElmeLinEntity {
            return SubscriptionEntity.ElmeLinEntity(
                state = state,
                isDisabled = isDisabled,
                nextExecutionDate = nextExecutionDate
            )
        }

    }

    /**
     * All five fields are required, and the three amounts arrive as strings.
     */
    @JsonClass(generateAdapter = true)
    internal class TaltaZoResponse(
        @Json(name = "state") val state: String,
        @Json(name = "disabled") val isDisabled: Boolean,
        @Json(name = "topup_amount") val topupAmount: String,
        @Json(name = "balance_threshold") val balanceThreshold: String,
        @Json(name = "monthly_limit") val monthlyLimit: String
    ) {

        /**
         * State and the disabled flag pass through as is, while topup_amount, balance_threshold
         * and monthly_limit each go through PriceFormatter.validate before being stored.
         */
        fun toEntity(): SubscriptionEntity.TaltaZoEntity {
            return SubscriptionEntity.TaltaZoEntity(
                state = state,
                isDisabled = isDisabled,
                topUpAmount = PriceFormatter.validate(topupAmount),
                balanceThreshold = PriceFormatter.validate(balanceThreshold),
                monthlyLimit = PriceFormatter.validate(monthlyLimit)
            )
        }

    }

    /**
     * The JSON key text_property feeds the text field. Values are not parsed as numbers, so value,
     * value_max and value_suffix reach the entity exactly as sent, null included.
     */
    @JsonClass(generateAdapter = true)
    internal class BalanceResponse(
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

        fun toEntity() : SubscriptionEntity.BalanceEntity {
            return SubscriptionEntity.BalanceEntity(
                slug = slug,
                type = type,
                name = name,
                text = text,
                expirationDate = expirationDate,
                value = value,
                valueMax = valueMax,
                valueSuffix = valueSuffix,
                isExpired = isExpired
            )
        }

    }

    /**
     * When offer_topup is absent the outer mapper stores a null OfferTopUpEntity, which is
     * distinct from a present block whose disabled flag is true.
     */
    @JsonClass(generateAdapter = true)
    internal class OfferTopUpResponse(
        @Json(name = "disabled") val isDisabled: Boolean
    ) {

        fun toEntity() : SubscriptionEntity.OfferTopUpEntity {
            return SubscriptionEntity.OfferTopUpEntity(isDisabled)
        }

    }

    /**
     * Same rule as the offer top-up block: absent means a null entity, present carries the
     * disabled flag.
     */
    @JsonClass(generateAdapter = true)
    internal class CustomTopUpResponse(
        @Json(name = "disabled") val isDisabled: Boolean
    ) {

        fun toEntity() : SubscriptionEntity.CustomTopUpEntity {
            return SubscriptionEntity.CustomTopUpEntity(isDisabled)
        }

    }

    /**
     * Same rule again: absent means a null entity, present carries the disabled flag.
     */
    @JsonClass(generateAdapter = true)
    internal class BuyPackageResponse(
        @Json(name = "disabled") val isDisabled: Boolean
    ) {

        fun toEntity() : SubscriptionEntity.BuyPackageEntity {
            return SubscriptionEntity.BuyPackageEntity(isDisabled)
        }

    }

    /**
     * This has no properties, so Moshi skips whatever the object contains. Only its presence
     * counts: any non-null "gb_sharing" object maps to the single TorriLinEntity, and absent or
     * null maps to null.
     */
    @JsonClass(generateAdapter = true)
    internal class TorriLinResponse {

        fun toEntity() : SubscriptionEntity.TorriLinEntity {
            // TorriLinEntity is referenced without a constructor call, so every call returns the
            // same object.
            return SubscriptionEntity.TorriLinEntity
        }

    }

}
