/*
 * Ties an ActivityResultRegistry registration to a lifecycle. The launcher is registered on create
 * and unregistered on destroy. A result that arrives is held until the next resume, then sent to
 * resultFlow and to the constructor callback.
 */
package app.viewstate

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import contract.StartForResultContract
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.channels.Channel
import results.ActivityResultHolder

internal class ActivityResultLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val requestCode: Int,
    private val resultCallback: (ActivityResultHolder) -> Unit
) : DefaultLifecycleObserver {

    /**
     * This is lateinit, so calling getLauncher or reaching onDestroy before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Holds only the latest result, so a second result arriving before resume replaces the first.
     */
    private var pendingResult: ActivityResultHolder? = null
    private val resultChannel = MutableSharedFlow<ActivityResultHolder>(extraBufferCapacity = Channel.UNLIMITED)
    val resultFlow: SharedFlow<ActivityResultHolder> = resultChannel.asSharedFlow()

    override fun onCreate(owner: LifecycleOwner) {
        // The registry key is the request code as a decimal string, for example 42 becomes "42".
        this.launcher =
            registry.register(requestCode.toString(), StartForResultContract(requestCode)) { activityResultHolder ->
                pendingResult = activityResultHolder
            }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        getLauncher().unregister()
    }

    override fun onResume(owner: LifecycleOwner) {
        val result = pendingResult
        if (result != null) {
            // resultChannel has no replay, so the result reaches only collectors active at that
            // moment; its buffer lets the emit return at once without waiting for them.
            resultChannel.tryEmit(result)
            resultCallback(result)
        }
        // This is cleared on every resume, so each stored result is delivered at most once.
        pendingResult = null
    }

    fun getLauncher(): ActivityResultLauncher<Intent> {
        return launcher
    }
}
