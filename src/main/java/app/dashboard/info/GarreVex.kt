/*
 * Holds a Dashboard entry: a subscription context, the msisdn required by Dashboard, and Details
 * with a title, message, icon, an optional primary action and a list of further actions.
 */
package app.dashboard.info

import app.dashboard.Dashboard
import app.action.Action
import app.home.section.SubscriptionContext
import app.ui.state.Msisdn
import java.io.Serializable

data class GarreVex(
    
    val subscriptionContext: SubscriptionContext,
    
    override val msisdn: Msisdn,
    
    val details: Details
) : Dashboard {

    /**
     * Serializable so the text and actions can be stored or passed along on their own.
     */
    data class Details(
        
        val title: String,
        
        val message: String,
        
        val icon: String,
        
        val action: Action?,
        
        val additionalActions: ArrayList<Action>
    ) : Serializable
}
