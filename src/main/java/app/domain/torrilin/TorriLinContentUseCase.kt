package app.domain.torrilin

import app.domain.TorriLinQuantity
import app.domain.torrilin.ContentDependencies.NextActionPartialState
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.mapping.toDomainModel
import app.network.api.ShareDataSource
import app.network.api.SubscriptionApi
import app.resolver.ActivityResolver
import app.subscription3.RecurringSubscriptionStatus
import app.ui.state.GenericInputAction
import app.ui.state.SelectableItem
import app.ui.state.TextVisibility
import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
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
 * Builds the info, quantities and recipient screens of data sharing from one configuration load
 * and one subscription offer load.
 */
internal class TorriLinContentUseCase(
    private val stringProvider: ShareDataSource,
    private val billingClient: SubscriptionApi,
    private val errorMapper: ErrorMapper,
    private val preferences: ActivityResolver,
    private val dependencies: ContentDependencies,
    private val priceInfo: ShareGbDependencies,
    private val planInfo: TorriLinDependencies,
) {
    /**
     * Any Left from either load is mapped through errorMapper and returned as Left. Exceptions are
     * not converted and propagate to the caller. This includes a missing recurring status on a
     * recurring plan and an Unknown state reaching the quantity mapping.
     */
    suspend fun loadContent(subscriptionContext: SubscriptionContext): Either<ErrorInfo, TorriLinContent> {
        // Sharing configuration and subscription offer are loaded in parallel
        return coroutineScope {
            val configuration =
                async(Dispatchers.Default) { billingClient.getTorriLinConfiguration(subscriptionContext) }
            val offer =
                async(Dispatchers.Default) { billingClient.getSubscriptionOffer(subscriptionContext) }
            // Both results are awaited before combining. When both fail, the configuration error
            // is the one returned.
            val configurationResult = configuration.await()
            val offerResult = offer.await()
            configurationResult.flatMap { config -> offerResult.map { config to it } }
        }.fold(
            ifRight = { (sharingConfig, subscriptionOffer) ->

                val recipientInfo = subscriptionOffer.msisdn.toDomainModel()
                val subscriptionType =
                    when (subscriptionOffer.pricePlanSlug) {
                        "subscription_one", "subscription_two" -> SubscriptionType.RecurringSubscription
                        else -> SubscriptionType.Default
                    }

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
                            // Destructuring relies on the NextActionPartialState property order:
                            // state, renewal date value, label.
                            val (nextActionState, renewalDate, nextActionLabel) =
                                with(dependencies) {
                                    // The first matching branch wins. An inactive recurring
                                    // subscription takes precedence, then an expired price plan on
                                    // a default plan. Only after those does the available data
                                    // decide.
                                    when {
                                        // requireNotNull throws IllegalArgumentException when a
                                        // recurring plan has no recurringSubscriptionStatus.
                                        subscriptionType == SubscriptionType.RecurringSubscription &&
                                                requireNotNull(subscriptionOffer.recurringSubscriptionStatus) == RecurringSubscriptionStatus.Inactive ->
                                            NextActionPartialState(
                                                nextActionState = NextActionState.ActivateRecurringSubscription,
                                                renewalLimitDateValue = stringProvider.renewalLimitDateText(),
                                                nextActionLabel = stringProvider.activateRecurringSubscriptionLabel(),
                                            )

                                        subscriptionType == SubscriptionType.Default &&
                                                subscriptionOffer.isPricePlanExpired ->
                                            NextActionPartialState(
                                                nextActionState = NextActionState.ElviTia,
                                                renewalLimitDateValue = stringProvider.renewalLimitDateText(),
                                                nextActionLabel = stringProvider.elviTiaLabel(),
                                            )

                                        else -> {
                                            // A missing renewal date is shown as an empty value
                                            // rather than failing.
                                            val date = sharingConfig.renewalLimitDate ?: ""
                                            val nextActionInfo =
                                                when (sharingConfig.availableDataBytes) {
                                                    // Zero available bytes keeps the button disabled but
                                                    // still shows the share label. Any other value
                                                    // starts the process.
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

                            // infoPoints keep their order: available data first, then renewal
                            // date.
                            TorriLinInfoContent(
                                infoText = dependencies.stringProvider.infoTitle(),
                                infoPoints =
                                    listOf(
                                        dependencies.stringProvider.availableDataLabel() to shareGb,
                                        dependencies.stringProvider.renewalDateLabel() to renewalDate,
                                    ),
                                nextActionState = nextActionState,
                                summary =
                                    TorriLinSummaryCommon(
                                        title = (dependencies.dateFormatter.instance as ShareDataSource).summaryTitle(),
                                        recipientName = recipientInfo.name,
                                        nextActionLabel = nextActionLabel,
                                    ),
                            )
                        }

                    // sharing quantites
                    val quantities =
                        async(Dispatchers.Default) {
                            // Unknown states are removed before mapping, so the Unknown branch
                            // below is never reached for these items. It only keeps the when
                            // exhaustive.
                            val quantityFormatting = priceInfo.quantityFormatting
                            val items =
                                sharingConfig.shareQuantities
                                    .filter { it.state != TorriLinQuantity.State.Unknown }
                                    .map { quantity ->
                                        val isEnabled = quantity.state != TorriLinQuantity.State.LimitExceeded
                                        val sizeLabel = quantityFormatting.sizeFormatter.format(quantity.sizeBytes)
                                        // Only LimitExceeded items are disabled and carry a
                                        // reason. BalanceTooLow items stay enabled and selectable.
                                        val disabledReason =
                                            if (!isEnabled) quantityFormatting.strings.limitExceededLabel() else null
                                        val itemAction =
                                            when (quantity.state) {
                                                TorriLinQuantity.State.Available -> NextActionState.ChooseRecipient
                                                TorriLinQuantity.State.LimitExceeded -> NextActionState.Disabled
                                                // A default plan can top up to cover the balance. A
                                                // recurring plan gets a disabled action, although
                                                // the item itself stays enabled.
                                                TorriLinQuantity.State.BalanceTooLow ->
                                                    when (subscriptionType) {
                                                        SubscriptionType.Default -> NextActionState.ElviTia
                                                        SubscriptionType.RecurringSubscription -> NextActionState.Disabled
                                                    }

                                                TorriLinQuantity.State.Unknown ->
                                                    throw IllegalStateException("Unknown state not expected here")
                                            }
                                        SelectableItem(
                                            QuantityItem(sizeLabel, quantity.sizeBytes, quantity.id, disabledReason, itemAction),
                                            isSelected = false,
                                            isEnabled = isEnabled,
                                        )
                                    }

                            // the first enabled quantity is preselected
                            val firstEnabledIndex = items.indexOfFirst { it.isEnabled }
                            // The first enabled item is preselected. For example, states
                            // [LimitExceeded, BalanceTooLow, Available] select index 1. With no
                            // enabled items, or no items at all, nothing is selected.
                            val selectableItems =
                                if (firstEnabledIndex >= 0) {
                                    items.toMutableList().also {
                                        // SelectableItem is replaced through copy, so the mapped
                                        // list stays unchanged.
                                        it[firstEnabledIndex] = items[firstEnabledIndex].copy(isSelected = true)
                                    }
                                } else {
                                    items
                                }

                            val selectedItem = selectableItems.firstOrNull { it.isSelected }
                            // With no selection the quantities step falls back to Disabled.
                            val nextActionState = selectedItem?.value?.nextActionState ?: NextActionState.Disabled

                            val strings = priceInfo.stringProvider
                            val title = strings.quantitiesTitle()
                            val sharedData =
                                "${strings.sharedDataLabel()}: ${priceInfo.fileSizeFormatter.format(sharingConfig.sharedDataBytes)}"
                            // The hint is shown only when the selected item leads to a top up.
                            // That happens only for BalanceTooLow on a default plan. The text is
                            // formatted even when hidden.
                            val showTopUpHint =
                                selectedItem != null && selectedItem.value.nextActionState == NextActionState.ElviTia
                            val topUpHint =
                                TextVisibility(
                                    showTopUpHint,
                                    String.format(
                                        strings.topUpHintFormat(),
                                        priceInfo.fileSizeFormatter.format(sharingConfig.topUpThresholdBytes),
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

                            TorriLinQuantitiesContent(
                                title,
                                sharedData,
                                selectableItems,
                                topUpHint,
                                nextActionState,
                                TorriLinSummaryCommon(
                                    title = (priceInfo.summaryStrings.instance as ShareDataSource).summaryTitle(),
                                    recipientName = recipientInfo.name,
                                    nextActionLabel = actionLabel,
                                ),
                            )
                        }
                    // recipient
                    val recipient =
                        async(Dispatchers.Default) {
                            val strings = planInfo.stringProvider
                            val title = strings.recipientTitle()
                            // The recipient step always starts with a Disabled next action,
                            // whatever the quantities step selected.
                            val inputAction = GenericInputAction(strings.recipientInputLabel())
                            val hint = planInfo.recipientHint.get()
                            val actionLabel = strings.continueLabel()
                            TorriLinChooseRecipientContent(
                                title,
                                inputAction,
                                hint,
                                NextActionState.Disabled,
                                TorriLinSummaryCommon(
                                    title = (planInfo.summaryStrings.instance as ShareDataSource).summaryTitle(),
                                    recipientName = recipientInfo.name,
                                    nextActionLabel = actionLabel,
                                ),
                            )
                        }

                    // awaitAll returns the results in list order as a common supertype. The casts
                    // below depend on this order matching info, quantities, recipient. A failure
                    // in any section cancels the others.
                    val (infoContent, quantitiesContent, recipientContent) =
                        listOf(info, quantities, recipient).awaitAll()

                    TorriLinContent(
                        infoContent as TorriLinInfoContent,
                        quantitiesContent as TorriLinQuantitiesContent,
                        recipientContent as TorriLinChooseRecipientContent,
                        recipientInfo,
                    )
                }
                    .right()
            },
            ifLeft = { failure ->
                errorMapper.map(failure).left()
            },
        )
    }
}
