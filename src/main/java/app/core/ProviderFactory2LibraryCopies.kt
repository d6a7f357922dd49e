// play-services-base's completion listener that drops a TaskCompletionSource from its tracker (j4.r_2)
// once the task completes, and Play Core's main-looper callback holder (G5.h_2 with a Handler), as the
// shrinker merged them into ProviderFactory2. The libraries hold the real ones (their classes are
// internal), so this file stays out of the build (see README).
package app.core

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class ProviderFactory2LibraryCopies : OnCompleteListener<Void?> {
    /**
     * No flag records which constructor ran. Calling a callback whose fields were set by another
     * constructor fails its casts with ClassCastException.
     */
    val second: Any?
    val first: Any?

    constructor(tracker: j4.r_2, completionSource: TaskCompletionSource<*>) {
        second = tracker
        first = completionSource
    }

    constructor(callback: G5.h_2) {
        // The Handler is bound to the main looper, so anything posted to it runs on the UI thread.
        second = Handler(Looper.getMainLooper())
        first = callback
    }

    /**
     * Runs whatever the task outcome, dropping the completion source from the tracker's b
     * collection.
     */
    override fun onComplete(task: Task<Void?>) {
        (second as j4.r_2).b.remove(first as TaskCompletionSource<*>)
    }
}
