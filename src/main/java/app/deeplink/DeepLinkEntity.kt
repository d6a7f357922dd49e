/*
 * Models the two kinds of parsed deep link: an action with an optional subscription, or a one-time
 * token.
 */
package app.deeplink

import app.action.ActionEntity
import app.plans.SubscriptionUuid

sealed interface DeepLinkEntity {
    data class ActionDeepLinkEntity(val subscriptionUuid: SubscriptionUuid?, val action: ActionEntity) : DeepLinkEntity
    data class OneTimeTokenDeepLinkEntity(val token: String) : DeepLinkEntity
}
