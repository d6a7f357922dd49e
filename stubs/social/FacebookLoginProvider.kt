// Stand-in for the Facebook login SDK's sign-in (not served here, and the backend has no Facebook
// grant): a sign-in started here reports to the screen that Facebook sign-in is not available.
package social

import android.app.Activity
import results.ActivityResultHolder

class FacebookLoginProvider : LoginProvider {

    private var callback: LoginProvider.Callback? = null

    override fun setCallback(callback: LoginProvider.Callback) {
        this.callback = callback
    }

    override fun login(activity: Activity) {
        callback?.onLoginError(UnsupportedOperationException("Facebook sign-in is not available."))
    }

    override fun handleActivityResult(result: ActivityResultHolder) = Unit

    override fun release() {
        callback = null
    }
}
