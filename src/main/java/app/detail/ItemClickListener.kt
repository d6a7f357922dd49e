package app.detail

import actions.DetailActions
import android.view.View
import app.action.Action

/**
 * Dispatches the additional actions of a detail screen when its container is clicked.
 */
class ItemClickListener(
    @JvmField val fragment: DetailFragment,
    @JvmField val items: ArrayList<Action>
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Reading eventChannel.value here creates the channel on the first click if nothing has
        // read it earlier.
        DetailActions.dispatchClick(
            fragment,
            items, fragment.eventChannel.value, fragment.threadConfiguration.scheduler()
        )
    }

}
