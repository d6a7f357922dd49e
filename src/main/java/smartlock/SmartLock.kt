package smartlock

import android.app.Activity
import android.content.Intent
import app.core.Either
import app.errors2.toThrowable
import app.network.api.SessionApi
import auth.Credentials
import com.google.android.gms.auth.api.credentials.Credential
import exceptions.SilentException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The login and password that the device keeps for this app, through the session's credential
 * store: offered to the screen while it is visible, and saved after a login.
 */
class SmartLock(private val sessionApi: SessionApi) {

    interface Callback {
        fun onLoadingStarted()

        fun onLoadingFinished()

        fun onCredentialRetrieved(credential: Credential)

        fun onError(throwable: Throwable)
    }

    private val scope = MainScope()

    private var request: Job? = null

    /**
     * Asks for the saved credentials; a dismissed picker gives nothing, and finding none is a
     * silent error.
     */
    fun start(activity: Activity, callback: Callback) {
        request = scope.launch {
            callback.onLoadingStarted()
            try {
                when (val result = sessionApi.verifySession()) {
                    is Either.Success -> result.value?.let {
                        callback.onCredentialRetrieved(Credential.Builder(it.login).setPassword(it.password).build())
                    }
                    is Either.Failure -> callback.onError(SilentException(result.error.toThrowable()))
                }
            } catch (e: IllegalArgumentException) {
                callback.onError(e)
            } finally {
                callback.onLoadingFinished()
            }
        }
    }

    fun stop() {
        request?.cancel()
        request = null
    }

    fun save(username: String, password: String) {
        scope.launch { sessionApi.refreshSession(Credentials.LoginPasswordCredentials(username, password)) }
    }

    /** The credential store answers through its own requests, not through activity results. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
