package app.subscription

import app.subscription5.RecurringPricePlanUseCase
import app.subscription5.SubscriptionSetupUseCase

/**
 * The use cases of the manage recurring subscription screen: primary loads its content, secondary
 * cancels the pending price plan change.
 */
class ManageRecurringSubscriptionUseCases(
    val primary: SubscriptionSetupUseCase,
    val secondary: RecurringPricePlanUseCase,
)
