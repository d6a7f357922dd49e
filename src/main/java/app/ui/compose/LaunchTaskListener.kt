/*
 * Serves two roles over one untyped target. As a DeferredSource, it treats target as a
 * DeferredHolder and forwards handlers to its delegate. As a task listener, it treats target as a
 * FragmentActionInvoker, invoking it on success and logging the failure otherwise.
 */
package app.ui.compose

import app.components.DeferredHolder
import app.deferred.AvailabilityHandler
import app.deferred.DeferredSource
import app.deferred.PendingSource
import app.util2.NoOpLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import widget.dialog.FragmentActionInvoker

class LaunchTaskListener(
    val target: Any
) : OnCompleteListener<Any?>, DeferredSource {

    override fun whenAvailable(handler: AvailabilityHandler) {
        val holder = target as DeferredHolder
        // Locking the holder makes the pending check, the recording and the forwarding one step
        // for other code that synchronizes on it. While the delegate is still a PendingSource, the
        // handler is also kept in pendingHandlers.
        synchronized(holder) {
            if (holder.delegate is PendingSource) {
                holder.pendingHandlers.add(handler)
            }
            holder.delegate.whenAvailable(handler)
        }
    }

    override fun onComplete(launchTask: Task<Any?>) {
        if (launchTask.isSuccessful) {
            (target as FragmentActionInvoker)()
        } else {
            // A failed or cancelled task with a null exception is silently ignored.
            launchTask.exception?.let {
                NoOpLogger.noOpLogger.logError("SampleApp", it)
            }
        }
    }
}
