/*
 * An Effect with a subscription context; the reducer turns it into ShowAddDataPackageEvent.
 */
package app.events2

import app.home.section.SubscriptionContext
import app.mvi.Effect

data class AddDataPackageEffect(val subscriptionContext: SubscriptionContext) : Effect
