/*
 * Builds SuspendRecurringSubscriptionContent for a subscription. It reads the recurring
 * subscription setup, finds the current price plan in it by slug, and combines that plan's name
 * and the setup's msisdn fields with labels and texts read one by one from the repository.
 */
package subscription.pricing

import app.home.section.SubscriptionContext
import app.observable.ObservableParamsUseCase
import app.network.api.RecurringSubscriptionRepository
import app.plans.RecurringPricePlan
import app.scheduler.UseCaseDispatcher
import app.subscription5.RecurringSubscriptionConstants
import app.zalnelin.SuspendRecurringSubscriptionContent

class PricePlanDetailsUseCase(
    dispatcher: UseCaseDispatcher,
    private val pricePlanRepository: RecurringSubscriptionRepository,
    private val pricePlanMapper: RecurringSubscriptionConstants
) : ObservableParamsUseCase<SuspendRecurringSubscriptionContent, SubscriptionContext>(dispatcher) {

    override suspend fun execute(params: SubscriptionContext): SuspendRecurringSubscriptionContent {
        val recurringSubscriptionSetup = pricePlanRepository.getRecurringSubscriptionSetup()
        val currentPricePlan = recurringSubscriptionSetup.run {
            // first throws NoSuchElementException when no plan's slug equals the current slug id.
            pricePlans.first { it.slug == currentPricePlanSlug.id }
        }
        // The matched plan must be a RecurringPricePlan, otherwise the cast throws
        // ClassCastException.
        val recurringPricePlan = currentPricePlan as RecurringPricePlan
        return SuspendRecurringSubscriptionContent(
            header = pricePlanRepository.getHeader(),
            message = pricePlanRepository.getMessage(),
            confirmationMessage = pricePlanRepository.getConfirmationMessage(),
            suspendAction = pricePlanRepository.getSuspendAction(),
            pricePlanLabel = pricePlanRepository.getPricePlanLabel(),
            pricePlanName = recurringPricePlan.name,
            msisdnLabel = recurringSubscriptionSetup.msisdnLabel,
            msisdn = recurringSubscriptionSetup.msisdn
        )
    }
}
