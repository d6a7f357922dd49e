/*
 * Acts as a success continuation that always yields a completed task of true, and as a
 * variant-selected value getter. Its companion holds Compose snackbar helpers and small utilities.
 * showDoneButton routes an error event: a GenericDoneError opens its failure bottom dialog, and
 * anything else goes to showPage. showPage wraps showSheet in themed content and passes the error
 * message as text. showSheet hosts the snackbar and relaunches its show coroutine when the trigger
 * key changes, while equality, thread start and child view search stand apart.
 */
package app.ui3

import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.error2.GenericDoneError
import app.mvi.ErrorEvent
import app.ui.compose.EventTrigger
import app.ui.compose.EventTriggerPair
import app.ui.compose.FailureBottomDialog
import app.ui.compose.SnackbarHostContent
import app.ui.compose.ThemedContentWithFlag
import app.ui.compose.SnackbarShowCoroutine
import androidx.compose.material3.Text
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.g5_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ResultAdapter(val variant: Int): I4.O_2, com.google.android.gms.tasks.SuccessContinuation<Any?, Boolean> {

    /**
     * The result argument is ignored; every call returns Tasks.forResult(true).
     */
    override fun then(result: Any?): Task<Boolean> =
        Tasks.forResult(
            true
        )

    // Flag value selected by the variant.
    override fun f(): Any? {
        // Variant 2 returns g from its value, and variant 3 returns C() unchanged. Every other
        // variant converts J() to Int.
        return if (variant == 2)
            (g5_2.b.get() as f5_2).g()
        else if (variant == 3)
            (r4_2.b.get() as u4_2).C()
        else
            (r4_2.b.get() as u4_2).J().toInt()
    }

    companion object {

        @Composable
        @JvmStatic
        fun showSheet(
            trigger: Int,
            hostState: SnackbarHostState = remember { SnackbarHostState() },
            duration: SnackbarDuration = SnackbarDuration.Short,
            content: @Composable (SnackbarData) -> Unit) {
            // The remembered scope survives recomposition and is handed to the host content, so
            // actions inside the snackbar can launch work against hostState.
            val scope = rememberCoroutineScope()
            SnackbarHost(hostState) { data ->
                SnackbarHostContent({ content(data) }, scope, hostState)(data)
            }
            // The effect restarts, showing again with the given duration, whenever
            // EventTrigger(trigger) compares unequal to the previous key. An equal key leaves the
            // running effect alone.
            LaunchedEffect(EventTrigger(trigger)) {
                SnackbarShowCoroutine(hostState, duration)(this)
            }
        }

        @Composable
        @JvmStatic
        fun showPage(
            viewModel: EventTriggerPair<*>,
            hostState: SnackbarHostState = remember { SnackbarHostState() },
            duration: SnackbarDuration = SnackbarDuration.Short) {
            ThemedContentWithFlag(false) {
                // The snackbar text is the error's message, so viewModel.event must be an
                // ErrorEvent or this cast throws.
                showSheet(viewModel.trigger, hostState, duration) { Text((viewModel.event as ErrorEvent).error.message) }
            }

        }

        @Composable
        @JvmStatic
        fun showDoneButton(topBar: EventTriggerPair<*>, onDoneClick: () -> Unit) {
            // topBar.event must be an ErrorEvent; any other value makes this cast throw
            // ClassCastException.
            val event = (topBar.event as ErrorEvent).error

            // The smart cast lets FailureBottomDialog be called on the error, with trigger and
            // click handler passed through. Other errors fall back to showPage's default host
            // state and Short duration.
            if (event is GenericDoneError)
                event.FailureBottomDialog(topBar.trigger, onDoneClick)
            else
                showPage(viewModel = topBar)
        }

        fun areEqual(first: Any?, second: Any?): Boolean {
            // Structural equality: equals is called on a non-null first, and two nulls compare
            // equal.
            return first == second
        }

        fun startNamedThread(processName: String? = null, configuration: Int = -1, startCallback: () -> Unit) {
            val processThread = Thread(startCallback)
            // Priority is set only for positive values, so the default -1 keeps the inherited
            // priority. A value above Thread.MAX_PRIORITY makes the setter throw
            // IllegalArgumentException.
            if (configuration > 0) processThread.priority = configuration
            if (processName != null) processThread.name = processName
            // The thread is started before returning and is never joined, so the caller does not
            // wait for the callback.
            processThread.start()
        }

        @JvmStatic
        fun findChildView(viewGroup: View, sharedElementId: Int): View? {
            // A non-group view returns null at once. The root itself is never matched, only each
            // direct child and its subtree, and the first match in child order wins.
            if (viewGroup !is ViewGroup) return null
            for (index in 0..<viewGroup.childCount) {
                val view = viewGroup.getChildAt(index).findViewById<View>(sharedElementId)
                if (view != null) return view
            }
            return null
        }

    }
}
