/*
 * Suspends to fetch the operator stored in preferences for the given subscription context.
 */
package app.session

import app.home.section.SubscriptionContext

internal suspend fun currentOperator(useCases: MnpChooseOperatorUseCases, request: SubscriptionContext) =
    useCases.preferences.fetchMnpOperator(request)
