/*
 * Cancels porting for a subscription through the factory's secondary use case; a secondary of any
 * other type throws ClassCastException.
 */
package mnp.cancellation

import app.home.section.SubscriptionContext
import mnp.MnpCancelPortingUseCase

internal suspend fun cancelPorting(factory: CancellationFactory, context: SubscriptionContext) =
    (factory.secondary as MnpCancelPortingUseCase).cancelPorting(context)
