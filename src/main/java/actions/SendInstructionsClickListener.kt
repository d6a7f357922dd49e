package actions

import android.app.Activity
import android.view.View

/**
 * The call to action under the sent instructions: the user goes back to sign in, where the link in
 * the message leads.
 */
class SendInstructionsClickListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
