package social

import android.app.Activity
import app.core.Either
import app.errors2.toThrowable
import app.viewstate.ActivityTracker
import credentials.GoogleIdCredentialRequester
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import results.ActivityResultHolder

/**
 * Google sign-in through the credential manager's Google ID option: the ID token goes to the
 * callback; a dismissed picker gives nothing.
 */
class GoogleLoginProvider : LoginProvider {

    private var callback: LoginProvider.Callback? = null

    private val scope = MainScope()

    override fun setCallback(callback: LoginProvider.Callback) {
        this.callback = callback
    }

    override fun login(activity: Activity) {
        val activityTracker = ActivityTracker()
        activityTracker.currentActivity = activity
        val requester = GoogleIdCredentialRequester(activity.applicationContext, activityTracker)
        scope.launch {
            when (val result = requester.requestGoogleIdCredential()) {
                is Either.Success -> result.value?.let { callback?.onTokenReceived(it.token) }
                is Either.Failure -> callback?.onLoginError(result.error.toThrowable())
            }
        }
    }

    /** The credential manager answers through its own request, not through activity results. */
    override fun handleActivityResult(result: ActivityResultHolder) = Unit

    override fun release() {
        callback = null
        scope.cancel()
    }
}
