/*
 * Exposes a refresh layout's pull-to-refresh gestures as an RxJava Observable of Unit. Each
 * subscription that passes the main-thread check creates a listener. That listener serves as the
 * observer's Disposable and as the layout's refresh listener, and disposing it clears the layout's
 * listener.
 */
package app.swiperefresh

import com.jakewharton.rxbinding4.internal.checkMainThread
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import com.soltevio.ui.common.view.BetterSwipeRefreshLayout

class SwipeRefreshObservable(
    val refreshLayout: BetterSwipeRefreshLayout,
) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        // Nothing is attached to the layout unless checkMainThread accepts the observer.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = SwipeRefreshListener(refreshLayout, observer)
        // The observer receives its Disposable before the listener is installed, so it can dispose
        // before any refresh arrives.
        observer.onSubscribe(listener)
        this.refreshLayout.setOnRefreshListener(listener)
    }

    class SwipeRefreshListener(
        val view: BetterSwipeRefreshLayout,
        val observer: Observer<in Unit>,
    ) : MainThreadDisposable(), SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Only emits while the listener has not been disposed
            if (!isDisposed) observer.onNext(Unit)
        }

        override fun onDispose() {
            // Clearing the listener means later refresh gestures reach nothing.
            view.setOnRefreshListener(null)
        }
    }
}
