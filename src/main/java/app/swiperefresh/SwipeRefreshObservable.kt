package app.swiperefresh

import com.jakewharton.rxbinding4.internal.checkMainThread
import F2.e_2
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
        observer.onSubscribe(listener)
        // The layout keeps one listener, so a later subscription replaces this one.
        this.refreshLayout.setOnRefreshListener(listener)
    }

    class SwipeRefreshListener(
        val view: BetterSwipeRefreshLayout,
        val observer: Observer<in Unit>,
    ) : MainThreadDisposable(), e_2.f_2 {
        override fun b() {
            // Only emits while the listener has not been disposed
            if (!a.get()) observer.onNext(Unit)
        }

        override fun c() {
            // Clears whatever listener the layout holds at that moment.
            view.setOnRefreshListener(null)
        }
    }
}
