/*
 * Builds the content of the data-sharing summary screen from the state of the earlier quantity and
 * recipient steps. `execute` takes the selected quantity and the typed number from `Params`, gets
 * the dial code from `DialCodeProvider`, and gets every label from the two `ShareDataSource`
 * instances. All of this goes into one `TorriLinSummaryContent` whose `validationError` starts as
 * null. No share request is sent here.
 */
package app.domain.torrilin

import app.di.DialCodeProvider
import app.network.api.ShareDataSource
import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher
import app.ui.state.Msisdn
import torrilin.TorriLinChooseRecipientContent
import torrilin.TorriLinQuantitiesContent
import torrilin.TorriLinSummaryCommon
import torrilin.TorriLinSummaryContent
import torrilin.NextActionState
import torrilin.QuantityItem

class ShareDataBuilder(
    dispatcher: UseCaseDispatcher,
    private val resources: ShareDataSource,
    private val serviceProvider: ShareDataSource,
    private val shareLabels: DialCodeProvider
) : ObservableParamsUseCase<TorriLinSummaryContent, ShareDataBuilder.Params>(dispatcher) {

    override suspend fun execute(params: Params): TorriLinSummaryContent {
        val dataToShareSubtitle: String = resources.dataToShareSubtitle()
        // `first` throws `NoSuchElementException` if no quantity is selected, and the cast throws
        // `ClassCastException` if the selected entry's item is not a `QuantityItem`. When several
        // entries are selected, the earliest one wins. The quantities step must therefore have a
        // selection before this runs.
        val quantityItem: QuantityItem = params.quantitiesContent.quantities.first { it.selected }
            .item as QuantityItem
        val recipientSubtitle: String = resources.recipientSubtitle()
        val nextActionState = NextActionState.ShareData
        // The number is kept exactly as the user typed it. The dial code is not joined onto it but
        // is stored separately as `countryCodeWithPlus`.
        val nationalPhoneNumber: String = params.chooseRecipientContent.phoneNumberInputAction.input
        val countryCodeWithPlus: String = shareLabels.dialCode()
        val closeActionLabel = resources.closeActionLabel()
        val nextActionLabel = resources.nextActionLabel()
        val summary: TorriLinSummaryCommon = TorriLinSummaryCommon(
            fromPhoneNumberLabel = serviceProvider.fromPhoneNumberLabel(),
            fromPhoneNumberValue = params.msisdn.name,
            actionLabel = resources.actionLabel()
        )
        // `nextActionLabel` is shown on the invite-recipient action, and the sender's own number
        // comes from `params.msisdn.name` inside `summary`.
        return TorriLinSummaryContent(
            dataToShareSubtitle = dataToShareSubtitle,
            quantityItem = quantityItem,
            recipientSubtitle = recipientSubtitle,
            nextActionState = nextActionState,
            nationalPhoneNumber = nationalPhoneNumber,
            countryCodeWithPlus = countryCodeWithPlus,
            validationError = null,
            inviteRecipientActionLabel = nextActionLabel,
            closeActionLabel = closeActionLabel,
            summary = summary
        )
    }

    data class Params(
        val quantitiesContent: TorriLinQuantitiesContent,
        val chooseRecipientContent: TorriLinChooseRecipientContent,
        val msisdn: Msisdn
    )
}
