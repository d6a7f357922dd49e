/*
 * Builds the initial price-plan choice screen from the repository's recurring subscription setup.
 * Each plan becomes an unselected SelectableItem with a formatted price, an optional discount and
 * formatted benefits. PricePlanSelectionMapper then marks the subscriber's current plan as
 * selected. The flow argument decides the title and whether choosing is allowed: Activation allows
 * it, ChangePricePlan disables the current plan, and Renew throws. The screen fields that do not
 * depend on the selection come from the setup or from repository labels.
 */
package app.changeplan

import app.network.api.SubscriptionRepository
import app.observable.ObservableParamsUseCase
import app.priceplan.ChoosePricePlanContent
import app.priceplan.RecurringPricePlan
import app.scheduler.UseCaseDispatcher
import app.subscription.model.FlowArgs
import app.ui.state.SelectableItem

class ChangePricePlanScreenUseCase(
    useCaseDispatcher: UseCaseDispatcher,
    private val repository: SubscriptionRepository,
    private val pricePlanMapper: PricePlanSelectionMapper,
    private val contentFormatter: ChoosePricePlanDependencies,
) : ObservableParamsUseCase<ChoosePricePlanContent, FlowArgs>(useCaseDispatcher) {

    override suspend fun execute(params: FlowArgs): ChoosePricePlanContent {
        val setup = repository.loadRecurringSubscriptionSetup()
        val selectablePricePlans = setup.pricePlans
            .map { pricePlan ->
                val price = pricePlan.discount?.discountedPrice ?: pricePlan.price

                SelectableItem(
                    item = RecurringPricePlan(
                        pricePlanSlug = pricePlan.slug,
                        name = pricePlan.name,
                        mainData = pricePlan.mainData,
                        roamingData = pricePlan.roamingData,
                        price = contentFormatter.subscriptionRepository.formatAmount(price),
                        priceUnit = pricePlan.priceUnit,
                        discount = pricePlan.discount?.let { discount ->
                            RecurringPricePlan.Discount(
                                oldPrice = contentFormatter.subscriptionRepository.formatAmount(discount.oldPrice),
                                message = discount.message,
                            )
                        },
                        benefits = contentFormatter.pricePlanRepository.formatAll(pricePlan.benefits),
                    ),
                    selected = false
                )
            }

        val selectParams = PricePlanSelectionMapper.Params(
            pricePlanToSelectSlug = setup.currentPricePlanSlug.id,
            selectablePricePlans = selectablePricePlans
        )
        // The mapper throws if currentPricePlanSlug matches no plan, which includes an empty plan
        // list, so the setup must contain the current plan.
        val updatedParams = pricePlanMapper(selectParams)

        val (title, plans, allowSelect) = when (params) {
            FlowArgs.Activation -> Triple(
                first = repository.activationLabel(),
                second = updatedParams.updatedPricePlans,
                third = true
            )

            // The current plan stays selected but is disabled, and choosing starts disallowed.
            // ChoosePricePlanContentUseCase later copies the selected item's enabled flag into
            // isChooseAllowed, so picking another plan allows choosing and picking the current
            // plan again disallows it.
            FlowArgs.ChangePricePlan -> Triple(
                first = repository.changePricePlanLabel(),
                second = updatedParams.updatedPricePlans.map { item ->
                    if (item.selected) item.copy(enabled = false) else item
                },
                third = false
            )

            // error() throws IllegalStateException, so a Renew flow fails this use case instead of
            // producing content.
            FlowArgs.Renew -> error("Renew action is not handled")
        }

        return ChoosePricePlanContent(
            title = title,
            selectablePricePlans = plans,
            selectedPricePlanBenefits = updatedParams.currentPricePlanBenefits,
            selectedPricePlanLabel = setup.selectedPricePlanLabel,
            selectedPricePlanName = updatedParams.selectedPricePlanName,
            mainDataSuffixLabel = repository.mainDataSuffixLabel(),
            roamingDataSuffixLabel = repository.roamingDataSuffixLabel(),
            msisdnLabel = setup.msisdnLabel,
            msisdn = setup.msisdn,
            changeToSelectedPricePlanAction = repository.changeToSelectedPricePlanAction(),
            isChooseAllowed = allowSelect
        )
    }
}
