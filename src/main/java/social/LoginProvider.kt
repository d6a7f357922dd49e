package social

import android.app.Activity
import results.ActivityResultHolder

/**
 * A sign-in provider that a login screen starts: it hands the provider's token, or the error, to
 * the screen's callback.
 */
interface LoginProvider {

    interface Callback {
        fun onTokenReceived(token: String)

        fun onLoginError(error: Throwable)
    }

    fun setCallback(callback: Callback)

    fun login(activity: Activity)

    /** The result of an activity that the provider started; others are not its own. */
    fun handleActivityResult(result: ActivityResultHolder)

    /** Drops the callback and any sign-in in flight, with the screen. */
    fun release()
}
