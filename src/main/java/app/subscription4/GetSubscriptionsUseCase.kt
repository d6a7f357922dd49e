/*
 * Loads the user's subscriptions and turns them into the content for the primary-subscription
 * picker. Each API subscription becomes a SubscriptionItem with an icon and an optional discount
 * summary. The picker title depends on how many subscriptions exist. An optional
 * order-new-subscription entry is resolved against a fixed list of actions. API failures pass
 * through ErrorMapper.
 */
package app.subscription4

import app.actions.ActionSource
import app.actions.LoadDiscountedTariffAction
import app.actions.LoadTariffAction
import app.actions.ParameterizedAction
import app.actions.SimpleAction
import java.time.Clock
import app.pricing.PriceFormatter
import app.core.Either
import app.subscriptions.SubscriptionItem.MgmSummary.MgmState as DiscountState
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.home.section.IconType
import app.home.section.SubscriptionContext
import app.home.section.SubscriptionItem
import app.model.subscription.OrderNewSubscriptionContent
import app.model.subscription.PrimarySubscriptionPickerContent
import app.network.api.SubscriptionApi
import app.util2.MiscUtils
import java.math.BigDecimal

class GetSubscriptionsUseCase(
    private val repository: SubscriptionApi,
    private val mapToSubscriptionItem: SubscriptionItemMapper,
    private val actionMappers: Clock,
    private val mapToAction: MiscUtils,
    private val mapToError: ErrorMapper,
) {
    suspend fun getSubscriptions(): Either<ErrorInfo, PrimarySubscriptionPickerContent> {
        return when (val result = repository.getMySubscriptions()) {
            is Either.Success -> {
                val subscriptions = result.value.run {
                    // mapTo keeps the API order. The resulting list is also searched later for the
                    // primary subscription's context.
                    subscriptions.mapTo(ArrayList()) {
                        SubscriptionItem(
                            SubscriptionContext(it.uuid),
                            it.isPrimary,
                            it.msisdn,
                            if (it.params == "load_discounted_tariff" || it.params == "load_tariff") {
                                IconType.DataOnlyIcon
                            } else {
                                IconType.DefaultIcon
                            },
                            // Only an active discount yields a summary; a positive amount is shown negated
                            it.discount
                                ?.takeIf { discount -> discount.state == DiscountState.Active }
                                ?.run {
                                    // For example, an amount of "5" becomes "-5" and is then
                                    // validated and formatted with the discount's unit. Zero or
                                    // negative amounts give a null amount. A non-numeric amount
                                    // makes the BigDecimal constructor throw.
                                    val formattedAmount = if (BigDecimal(amount) > BigDecimal(PriceFormatter.zero)) {
                                        PriceFormatter.validate(BigDecimal(amount).negate().toPlainString())
                                            .let { mapToSubscriptionItem.priceFormatter.formatDecimal(it, this.unit) }
                                    } else {
                                        null
                                    }

                                    // The summary is still built when formattedAmount is null, so
                                    // the copy text can appear without an amount.
                                    SubscriptionItem.MgmSummary(formattedAmount, copy)
                                }
                        )
                    }
                }

                // More than one subscription uses getLanguageTag() as the title. One or none uses
                // getChannel().
                val title = if (result.value.subscriptions.size > 1) {
                    repository.getLanguageTag()
                } else {
                    repository.getChannel()
                }

                // The primary context is lazy, so it is looked up only for a ParameterizedAction.
                // In that case at least one subscription must be primary, or first() throws
                // NoSuchElementException.
                val orderNewSubscriptionInfo = result.value.orderNewSubscription?.let { info ->
                    val primaryContext by lazy { subscriptions.first { it.isPrimary }.subscriptionContext }
                    val entity = info.entity
                    // Candidates are checked in list order, and the first action whose type equals
                    // the entity's type wins.
                    val action = listOf<ActionSource>(LoadTariffAction, LoadDiscountedTariffAction)
                        .find { entity.type == it.type }
                    // A SimpleAction maps from the entity alone. A ParameterizedAction also needs
                    // the primary subscription's context.
                    val mappedAction = when (action) {
                        null -> null
                        is SimpleAction -> action.map(entity)
                        is ParameterizedAction -> action.map(entity, primaryContext)
                    }
                    // No order-new-subscription content is built when the entity type matched neither action.
                    mappedAction?.let { OrderNewSubscriptionContent(info.title, it) }
                }

                // orderNewSubscriptionInfo is null when the API sent no entry or when no action
                // matched.
                Either.Success(
                    PrimarySubscriptionPickerContent(
                        title,
                        subscriptions,
                        orderNewSubscriptionInfo
                    )
                )
            }

            is Either.Failure -> Either.Failure(mapToError.map(result.value))
        }
    }
}
