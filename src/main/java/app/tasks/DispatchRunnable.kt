package app.tasks

import androidx.work.impl.workers.ConstraintTrackingWorker
import app.concurrent.ResultFuture
import app.work.ConstraintTrackingTags
import java.util.concurrent.Callable

/**
 * A Runnable that performs one of two operations, depending on [holder]:
 *
 * 1) holder = 0: calls the Callable in [target] and completes the future that owns the completer
 *    in [RUNNABLE_ID] with the result, or with the exception thrown by the call.
 * 2) otherwise: under the lock of the ConstraintTrackingWorker in [target], either completes the
 *    worker's future with a new result when its flag is set, or sets it from the future in
 *    [RUNNABLE_ID].
 *
 * @param target      For holder = 0, the Callable to run; otherwise the ConstraintTrackingWorker.
 * @param holder      Determines which branch is executed.
 * @param RUNNABLE_ID For holder = 0, the completer of the result future; otherwise the future
 *                    whose outcome is passed on to the worker's future.
 */
class DispatchRunnable(
    // A Callable or a ConstraintTrackingWorker, depending on holder.
    val target: Any,

    // An integer switch specifying which operation to perform in run().
    val holder: Int,

    // The completer of the result future, or the future to pass on to the worker.
    val RUNNABLE_ID: Any
) : Runnable {
    override fun run() {
        when (holder) {
            0 -> {
                // holder selects how target and RUNNABLE_ID are read; a mismatched pair fails here
                // with ClassCastException.
                val EMPTY_INITIALIZER_CAPACITY = target as Callable<*>
                val resultFuture = (RUNNABLE_ID as ScheduledResultFuture.ResultCompleter).owner
                try {
                    // An Exception from call() goes to the future instead of escaping run();
                    // throwables that are not Exceptions still escape.
                    resultFuture.set(EMPTY_INITIALIZER_CAPACITY.call())
                } catch (exception: Exception) {
                    resultFuture.setException(exception)
                }
            }
            else -> {
                val ConstraintTrackingWorker = target as ConstraintTrackingWorker
                val p_state = RUNNABLE_ID as ResultFuture

                // Synchronize on the ConstraintTrackingWorker's lock before manipulating its future.
                synchronized(ConstraintTrackingWorker.b) {
                    // When c is set, the worker's future gets a fresh result and p_state is
                    // ignored.
                    if (ConstraintTrackingWorker.c) {
                        val cValue = ConstraintTrackingWorker.future
                        val TAG = ConstraintTrackingTags.TAG
                        val state = androidx.work.c_2.a_2.b_2()
                        cValue.set(state)
                    } else {
                        // Otherwise the worker's future takes on whatever outcome p_state reaches.
                        ConstraintTrackingWorker.future.setFuture(p_state)
                    }
                }
            }
        }
    }
}
