/*
 * Recomputes the screen content when the user picks a different plan. It runs
 * PricePlanSelectionMapper over the list already shown and replaces the fields that depend on the
 * selection: the list, benefits, name and isChooseAllowed. All other fields are copied unchanged
 * from the current content. No repository is called, so labels and formatting stay as they were
 * first built.
 */
package app.changeplan

import app.observable.ObservableParamsUseCase
import app.priceplan.ChoosePricePlanContent
import app.priceplan.RecurringPricePlan
import app.scheduler.UseCaseDispatcher
import app.ui.state.SelectableItem

class ChoosePricePlanContentUseCase(
    useCaseDispatcher: UseCaseDispatcher,
    private val pricePlanMapper: PricePlanSelectionMapper,
) : ObservableParamsUseCase<ChoosePricePlanContent, ChoosePricePlanContentUseCase.Params>(useCaseDispatcher) {

    /**
     * pricePlanToSelect only supplies its slug. Its selected and enabled flags are ignored, and
     * the matching item in the current list is the one used.
     */
    data class Params(
        val pricePlanToSelect: SelectableItem<RecurringPricePlan>,
        val choosePricePlanContent: ChoosePricePlanContent,
    )

    override suspend fun execute(params: Params): ChoosePricePlanContent {
        val currentContent = params.choosePricePlanContent

        val selectParams = PricePlanSelectionMapper.Params(
            pricePlanToSelectSlug = params.pricePlanToSelect.item.pricePlanSlug,
            selectablePricePlans = currentContent.selectablePricePlans
        )
        /**
         * Enabled flags are carried over from the current list, so in the ChangePricePlan flow,
         * selecting the disabled current plan yields isChooseAllowed false. An unknown slug makes
         * the mapper throw.
         */
        val updatedSelectionInfo = pricePlanMapper(selectParams)

        return ChoosePricePlanContent(
            title = currentContent.title,
            selectablePricePlans = updatedSelectionInfo.updatedPricePlans,
            selectedPricePlanBenefits = updatedSelectionInfo.currentPricePlanBenefits,
            selectedPricePlanLabel = currentContent.selectedPricePlanLabel,
            selectedPricePlanName = updatedSelectionInfo.selectedPricePlanName,
            mainDataSuffixLabel = currentContent.mainDataSuffixLabel,
            roamingDataSuffixLabel = currentContent.roamingDataSuffixLabel,
            msisdnLabel = currentContent.msisdnLabel,
            msisdn = currentContent.msisdn,
            changeToSelectedPricePlanAction = currentContent.changeToSelectedPricePlanAction,
            isChooseAllowed = updatedSelectionInfo.isChooseAllowed
        )
    }
}
