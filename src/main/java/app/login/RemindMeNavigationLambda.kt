/*
 * Callback that opens the remind-password screen from the navigator's current activity.
 */
package app.login

import android.content.Intent
import app.navigation4.AppNavigator
import com.soltevio.ui.login.password.RemindMePasswordActivity

class RemindMeNavigationLambda : Function1<AppNavigator, Unit> {

    override fun invoke(navigator: AppNavigator) {
        val activity = navigator.activity
        // Does nothing when the navigator has no activity.
        activity?.startActivity(
            Intent(activity, RemindMePasswordActivity::class.java)
        )
    }

}
