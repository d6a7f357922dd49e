/*
 * A Serializable sealed set of two contexts that both carry a SubscriptionContext, so a when over
 * them can be exhaustive; only the standard-offer variant adds an Action.Migration.
 */
package mgm.notavailable

import app.action.Action
import java.io.Serializable
import app.home.section.SubscriptionContext

public sealed interface MgmNotAvailableForContext : Serializable {

    public data class MgmNotAvailableForDataOfferContext(
        public final val subscriptionContext: SubscriptionContext
    ) : MgmNotAvailableForContext

    public data class MgmNotAvailableForStandardOfferContext(
        public final val migrationAction: Action.Migration,
        public final val subscriptionContext: SubscriptionContext
    ) : MgmNotAvailableForContext
}
