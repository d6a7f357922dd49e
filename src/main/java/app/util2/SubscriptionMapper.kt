/*
 * Adapts SubscriptionRemoteImpl.mapSubscription into a function object that turns a
 * SubscriptionResponse into a Subscription.
 */
package app.util2

import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
import com.soltevio.remote.model.subscription.SubscriptionResponse

class SubscriptionMapper() : (SubscriptionResponse) -> Subscription {
    override fun invoke(input: SubscriptionResponse): Subscription {
        return SubscriptionRemoteImpl.mapSubscription(input)
    }

}
