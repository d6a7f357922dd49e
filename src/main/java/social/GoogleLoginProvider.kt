package social

import android.app.Activity
import app.core.Either
import app.errors2.toThrowable
import app.network.api.SessionApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import results.ActivityResultHolder

/**
 * Google sign-in through the session's Google ID request (the credential manager, over the screen
 * that is current): the ID token goes to the callback; a dismissed picker gives nothing.
 */
class GoogleLoginProvider(private val sessionApi: SessionApi) : LoginProvider {

    private var callback: LoginProvider.Callback? = null

    private val scope = MainScope()

    override fun setCallback(callback: LoginProvider.Callback) {
        this.callback = callback
    }

    override fun login(activity: Activity) {
        scope.launch {
            when (val result = sessionApi.registerSession()) {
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
