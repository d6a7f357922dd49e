/*
 * Builds the three screen contents of a data-sharing flow (info, quantity choice and recipient
 * entry) for one subscription. It first fetches the sharing configuration and the subscription
 * offer concurrently, and stops with the mapped error if either fails. It then derives the
 * subscription type from the offer's price plan slug. Three concurrent builders read that
 * configuration and offer, each with its own dependency bundle for strings and size formatting.
 * Their results are awaited together and packed into TorriLinContent with the offer's msisdn; an
 * exception thrown in any builder cancels the scope instead of becoming a Failure.
 */
package app.domain.torrilin

import app.domain.TorriLinQuantity
import app.domain.torrilin.ContentDependencies.NextActionPartialState
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.network.api.ShareDataSource
import app.network.api.SubscriptionApi
import app.subscription3.RecurringSubscriptionStatus
import app.ui.state.GenericInputAction
import app.ui.state.LabelValuePair
import app.ui.state.SelectableItem
import app.ui.state.TextVisibility
import app.core.Either
import app.core.mapSuccess
import torrilin.TorriLinChooseRecipientContent
import torrilin.TorriLinContent
import torrilin.TorriLinInfoContent
import torrilin.TorriLinQuantitiesContent
import torrilin.TorriLinSummaryCommon
import torrilin.NextActionState
import torrilin.QuantityItem
import torrilin.SubscriptionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Each builder reads its own bundle: dependencies for the info section, priceInfo for quantities
 * and planInfo for the recipient step. stringProvider and billingClient serve only the initial
 * fetch, and errorMapper only the failure branch.
 */
internal class TorriLinContentUseCase(
    private val stringProvider: ShareDataSource,
    private val billingClient: SubscriptionApi,
    private val errorMapper: ErrorMapper,
    private val dependencies: ContentDependencies,
    private val priceInfo: ShareGbDependencies,
    private val planInfo: TorriLinDependencies,
) {
    /**
     * Returns Success with all three contents, or Failure holding errorMapper's mapping of the
     * configuration error if there is one, otherwise of the offer error.
     */
    suspend fun loadContent(subscriptionContext: SubscriptionContext): Either<ErrorInfo, TorriLinContent> {
        // Sharing configuration and subscription offer are loaded in parallel
        return coroutineScope {
            // Both requests start before either is awaited, so their latency overlaps; awaiting
            // configuration first only decides which error wins, not the timing.
            val configuration =
                async(Dispatchers.Default) { stringProvider.getTorriLinConfiguration(subscriptionContext.subscriptionUuid.uuid) }
            val offer =
                async(Dispatchers.Default) { billingClient.getSubscriptionOffer(subscriptionContext.subscriptionUuid.uuid) }
            val configurationResult = configuration.await()
            val offerResult = offer.await()
            // A configuration failure is returned even if the offer also failed. Only when
            // configuration succeeds does the offer result decide, and on success both values are
            // paired.
            when (configurationResult) {
                is Either.Failure -> configurationResult
                is Either.Success -> offerResult.mapSuccess { configurationResult.value to it }
            }
        }.let { result -> when (result) {
            is Either.Success -> {
                val (sharingConfig, subscriptionOffer) = result.value

                // The offer's msisdn is the sender shown in every step's summary, and it is also
                // stored in the final content.
                val recipientInfo = subscriptionOffer.msisdn
                // Only these two slugs count as recurring. Any other slug falls back to Default,
                // which changes both the next action and how BalanceTooLow quantities are handled
                // below.
                val subscriptionType =
                    when (subscriptionOffer.pricePlanSlug) {
                        "subscription_one", "subscription_two" -> SubscriptionType.RecurringSubscription
                        else -> SubscriptionType.Default
                    }

                // A nested scope lets the three section builders run concurrently; if one throws,
                // the others are cancelled and the exception leaves loadContent.
                coroutineScope {

                    val info =
                        async(Dispatchers.Default) {
                            // info
                            val shareGb =
                                "${dependencies.priceFormatter.format(sharingConfig.availableDataBytes)} / ${
                                    dependencies.priceFormatter.format(
                                        sharingConfig.monthlyDataLimitBytes
                                    )
                                }"
                            val (nextActionState, renewalDate, nextActionLabel) =
                                with(dependencies) {
                                    // Inside with(dependencies), stringProvider resolves to
                                    // dependencies.stringProvider, not the use case's own field,
                                    // because the with receiver is the innermost implicit
                                    // receiver. The branches are tried in order.
                                    when {
                                        // A recurring plan must carry a status, or requireNotNull
                                        // throws and cancels the whole load. An inactive status
                                        // asks for activation whatever data is available.
                                        subscriptionType == SubscriptionType.RecurringSubscription &&
                                                requireNotNull(subscriptionOffer.recurringSubscriptionStatus) == RecurringSubscriptionStatus.Inactive ->
                                            NextActionPartialState(
                                                nextActionState = NextActionState.ActivateRecurringSubscription,
                                                renewalLimitDateValue = stringProvider.renewalLimitDateText(),
                                                nextActionLabel = stringProvider.activateRecurringSubscriptionLabel(),
                                            )

                                        // Only Default plans reach this expiry check; a recurring
                                        // plan that is active falls through to the data-based
                                        // branch below.
                                        subscriptionType == SubscriptionType.Default &&
                                                subscriptionOffer.isPricePlanExpired ->
                                            NextActionPartialState(
                                                nextActionState = NextActionState.ElviTia,
                                                renewalLimitDateValue = stringProvider.renewalLimitDateText(),
                                                nextActionLabel = stringProvider.elviTiaLabel(),
                                            )

                                        else -> {
                                            // A missing renewal date shows as an empty value
                                            // rather than failing the load.
                                            val date = sharingConfig.renewalLimitDate ?: ""
                                            val nextActionInfo =
                                                when (sharingConfig.availableDataBytes) {
                                                    // Exactly zero available bytes disables sharing; any
                                                    // other value, negatives included, starts the
                                                    // process. Both cases use the same share label and
                                                    // the configuration's date.
                                                    0L -> NextActionPartialState(
                                                        nextActionState = NextActionState.Disabled,
                                                        renewalLimitDateValue = date,
                                                        nextActionLabel = stringProvider.shareDataLabel(),
                                                    )

                                                    else -> NextActionPartialState(
                                                        nextActionState = NextActionState.StartProcess,
                                                        renewalLimitDateValue = date,
                                                        nextActionLabel = stringProvider.shareDataLabel(),
                                                    )
                                                }
                                            nextActionInfo
                                        }
                                    }
                                }

                            // Rows appear as available data, then renewal date. The summary's
                            // sender label comes from dateFormatter, while its value is the msisdn
                            // name.
                            TorriLinInfoContent(
                                message = dependencies.stringProvider.infoTitle(),
                                labelValueList =
                                    listOf(
                                        LabelValuePair(dependencies.stringProvider.availableDataLabel(), shareGb),
                                        LabelValuePair(dependencies.stringProvider.renewalDateLabel(), renewalDate),
                                    ),
                                nextActionState = nextActionState,
                                summary =
                                    TorriLinSummaryCommon(
                                        fromPhoneNumberLabel = dependencies.dateFormatter.fromPhoneNumberLabel(),
                                        fromPhoneNumberValue = recipientInfo.name,
                                        actionLabel = nextActionLabel,
                                    ),
                            )
                        }

                    // sharing quantites
                    val quantities =
                        async(Dispatchers.Default) {
                            // Item sizes and the disabled reason come from torriLinDependencies2.
                            // The title, shared data line, hint and action labels use priceInfo's
                            // own shareDataSource and fileSizeFormatter.
                            val quantityFormatting = priceInfo.torriLinDependencies2
                            // Unknown quantities are dropped first, so the Unknown branch below
                            // cannot be reached while this filter stays.
                            val items =
                                sharingConfig.shareQuantities
                                    .filter { it.state != TorriLinQuantity.State.Unknown }
                                    .map { quantity ->
                                        val isEnabled = quantity.state != TorriLinQuantity.State.LimitExceeded
                                        val sizeLabel = quantityFormatting.fileSizeFormatter.format(quantity.quantity)
                                        // Only LimitExceeded items are disabled and given a reason
                                        // label; BalanceTooLow items stay enabled, so they can be
                                        // selected.
                                        val disabledReason =
                                            if (!isEnabled) quantityFormatting.shareDataSource.limitExceededLabel() else null
                                        val itemAction =
                                            when (quantity.state) {
                                                TorriLinQuantity.State.Available -> NextActionState.ChooseRecipient
                                                TorriLinQuantity.State.LimitExceeded -> NextActionState.Disabled
                                                // A low balance maps to ElviTia on Default plans but
                                                // to Disabled on recurring ones, even though the
                                                // item stays enabled.
                                                TorriLinQuantity.State.BalanceTooLow ->
                                                    when (subscriptionType) {
                                                        SubscriptionType.Default -> NextActionState.ElviTia
                                                        SubscriptionType.RecurringSubscription -> NextActionState.Disabled
                                                    }

                                                TorriLinQuantity.State.Unknown ->
                                                    throw IllegalStateException("Unknown state not expected here")
                                            }
                                        SelectableItem(
                                            QuantityItem(sizeLabel, quantity.quantity, quantity.name, disabledReason, itemAction),
                                            selected = false,
                                            enabled = isEnabled,
                                        )
                                    }

                            // the first enabled quantity is preselected
                            val firstEnabledIndex = items.indexOfFirst { it.enabled }
                            // Example: states LimitExceeded, BalanceTooLow and Available on a
                            // Default plan give items that are disabled, enabled and enabled.
                            // Index 1 is preselected, so the step's action is ElviTia, the hint
                            // shows and the label is elviTiaLabel. An empty list, or one where
                            // every item is exceeded, leaves nothing selected.
                            val selectableItems =
                                if (firstEnabledIndex >= 0) {
                                    items.toMutableList().also {
                                        // The item is replaced with a copy rather than changed, so
                                        // items itself keeps every entry unselected.
                                        it[firstEnabledIndex] = items[firstEnabledIndex].copy(selected = true)
                                    }
                                } else {
                                    items
                                }

                            val selectedItem = selectableItems.firstOrNull { it.selected }
                            // With no selection the step is Disabled.
                            val nextActionState = selectedItem?.item?.nextActionState ?: NextActionState.Disabled

                            val strings = priceInfo.shareDataSource
                            val title = strings.quantitiesTitle()
                            val sharedData =
                                "${strings.sharedDataLabel()}: ${priceInfo.fileSizeFormatter.format(sharingConfig.dataBalanceToShareBytes)}"
                            val showTopUpHint =
                                selectedItem != null && selectedItem.item.nextActionState == NextActionState.ElviTia
                            // The hint text is always built by filling topUpHintFormat with the
                            // formatted minimum balance to be left; showTopUpHint only controls
                            // its visibility.
                            val topUpHint =
                                TextVisibility(
                                    showTopUpHint,
                                    String.format(
                                        strings.topUpHintFormat(),
                                        priceInfo.fileSizeFormatter.format(sharingConfig.minDataBalanceToBeLeftBytes),
                                    ),
                                )
                            // The summary label follows the step's next action: top up wording for
                            // ElviTia, continue otherwise.
                            val actionLabel =
                                if (nextActionState == NextActionState.ElviTia) {
                                    strings.elviTiaLabel()
                                } else {
                                    strings.continueLabel()
                                }

                            // The arguments are positional: title, shared data line, items, hint,
                            // step action and summary.
                            TorriLinQuantitiesContent(
                                title,
                                sharedData,
                                selectableItems,
                                topUpHint,
                                nextActionState,
                                TorriLinSummaryCommon(
                                    fromPhoneNumberLabel = priceInfo.singletonProviderFactory.fromPhoneNumberLabel(),
                                    fromPhoneNumberValue = recipientInfo.name,
                                    actionLabel = actionLabel,
                                ),
                            )
                        }
                    // recipient
                    val recipient =
                        async(Dispatchers.Default) {
                            // The recipient step uses only the sender name from the fetched data.
                            // It always starts Disabled, and its hint is the dial code from
                            // planInfo.sharingRepository.
                            val strings = planInfo.useCases
                            val title = strings.recipientTitle()
                            val inputAction = GenericInputAction(strings.recipientInputLabel())
                            val hint = planInfo.sharingRepository.dialCode()
                            val actionLabel = strings.continueLabel()
                            TorriLinChooseRecipientContent(
                                title,
                                inputAction,
                                hint,
                                NextActionState.Disabled,
                                TorriLinSummaryCommon(
                                    fromPhoneNumberLabel = planInfo.analytics.fromPhoneNumberLabel(),
                                    fromPhoneNumberValue = recipientInfo.name,
                                    actionLabel = actionLabel,
                                ),
                            )
                        }

                    // awaitAll returns a list of the common supertype, so the destructured values
                    // follow list order and are cast back below. Reordering this list without
                    // reordering the casts would throw ClassCastException.
                    val (infoContent, quantitiesContent, recipientContent) =
                        listOf(info, quantities, recipient).awaitAll()

                    TorriLinContent(
                        infoContent as TorriLinInfoContent,
                        quantitiesContent as TorriLinQuantitiesContent,
                        recipientContent as TorriLinChooseRecipientContent,
                        recipientInfo,
                    )
                }
                    .let { Either.Success(it) }
            }
            is Either.Failure -> Either.Failure(errorMapper.map(result.error))
        } }
    }
}
