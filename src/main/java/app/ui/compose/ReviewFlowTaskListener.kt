/*
 * Handles completion of a task that yields ReviewFlowInfo. On success it either finishes at once
 * for a no-op flow or launches PlayCoreDialogWrapperActivity with the confirmation intent, window
 * flags and a result receiver, then waits on a task completed through that receiver. Either way,
 * the resulting task gets a LaunchTaskListener that runs the FragmentActionInvoker if it succeeds.
 * A failed first task is only logged, and the action does not run.
 */
package app.ui.compose

import android.content.Intent
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import app.core.ProviderFactory2
import app.review.ReviewFlowInfo
import app.review.ReviewResultReceiver
import app.util2.NoOpLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import widget.dialog.FragmentActionInvoker

class ReviewFlowTaskListener(
    val handler: ProviderFactory2,
    val dialog: FragmentActivity,
    val task: FragmentActionInvoker,
) : OnCompleteListener<Any> {

    override fun onComplete(dispatch: Task<Any>) {
        if (dispatch.isSuccessful) {
            val reviewFlowInfo = dispatch.result as ReviewFlowInfo
            // A no-op flow completes at once with a null result, so the action still runs without
            // any dialog being shown.
            val updateTask: Task<Any?> = if (reviewFlowInfo.isNoOp()) {
                Tasks.forResult<Any?>(null)
            } else {
                val intent = Intent(dialog, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewFlowInfo.confirmationIntent())
                // Passes along the activity's current system UI visibility flags.
                intent.putExtra("window_flags", dialog.window.decorView.windowSystemUiVisibility)
                val completionSource = TaskCompletionSource<Any?>()
                // handler.handler is cast to Handler. The completion source goes only to this
                // receiver, so completionSource.task finishes only through it; if no result
                // arrives, the action never runs.
                intent.putExtra("result_receiver", ReviewResultReceiver(handler.handler as Handler, completionSource))
                dialog.startActivity(intent)
                completionSource.task
            }
            // The listener casts task to FragmentActionInvoker on success, which matches the
            // declared type here.
            updateTask.addOnCompleteListener(LaunchTaskListener(task))
        } else {
            dispatch.exception?.let {
                NoOpLogger.noOpLogger.logError("SampleApp", it)
            }
        }
    }
}
