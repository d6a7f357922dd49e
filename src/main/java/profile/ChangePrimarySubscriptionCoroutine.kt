/*
 * Emits the result of making the chosen subscription primary, passing its subscription context to
 * the use case, as the flow's only value.
 */
package profile

import kotlinx.coroutines.flow.FlowCollector

class ChangePrimarySubscriptionCoroutine(
    private val delegate: ProfileDelegate,
    private val wish: ChangePrimarySubscriptionWish,
): suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(p1: FlowCollector<Any>) {
        val firstResult = delegate.useCases.changePrimarySubscription.execute(context = wish.selectedSubscription.subscriptionContext)
        p1.emit(firstResult)
    }
}
