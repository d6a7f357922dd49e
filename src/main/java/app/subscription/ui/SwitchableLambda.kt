package app.subscription.ui

import app.subscription.dashboard.NavigateToPromoCoreInfoWish

class SwitchableLambda(
    private val kind: Int,
    private val receiver: Any
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val message = p1 as String
                val owner = (this.receiver as SubscriptionFragment2).stateHolder.value
                owner.onNext(NavigateToPromoCoreInfoWish(message))
            }
            // The other kind (a sealed class descriptor's elements) stands in SwitchableLambdaOtherKinds.kt, out of
            // the build: SealedElementsLambda is in no file.
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
