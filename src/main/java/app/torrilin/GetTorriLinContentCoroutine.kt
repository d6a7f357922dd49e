/*
 * Suspend block for rxSingle that loads screen content for a subscription context from the contact
 * repository, for bootstrap.
 */
package app.torrilin

import kotlinx.coroutines.CoroutineScope
import app.home.section.SubscriptionContext

class GetTorriLinContentCoroutine(
    val useCases: TorriLinUseCases,
    val subscriptionContext: SubscriptionContext
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any =
        useCases.contactRepository.loadContent(subscriptionContext)
}
