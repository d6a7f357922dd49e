/*
 * Forwards a button click to ClickHandler with the fragment, the actions captured at render time,
 * the fragment's event channel and its main scheduler.
 */
package app.subscription.manage

import android.view.View
import app.action.Action
import app.click.ClickHandler
import java.util.ArrayList

class SubscriptionClickListener(
    val fragment: ManageRecurringFragment,
    val actions: ArrayList<Action>
) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickHandler.handleClick(
            fragment,
            actions,
            fragment.viewModelHolder,
            fragment.threadConfiguration.mainScheduler()
        )
    }
}
