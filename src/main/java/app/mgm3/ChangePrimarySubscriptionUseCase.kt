/*
 * Runs the config repository's execute with the given subscription context and returns its result.
 */
package app.mgm3

import app.home.section.SubscriptionContext

class ChangePrimarySubscriptionUseCase(
    private val mgmDashboardPresentationModel: MgmDashboardUseCases2,
    private val subscription: SubscriptionContext
) {

    suspend fun run() = mgmDashboardPresentationModel.configRepository.execute(subscription)
}
