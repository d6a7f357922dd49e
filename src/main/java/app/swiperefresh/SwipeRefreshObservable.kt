package app.swiperefresh

import com.jakewharton.rxbinding4.internal.checkMainThread
import F2.e_2
import Od.a_2
import Qd.d_2
import Qd.f_2
import com.soltevio.ui.common.view.BetterSwipeRefreshLayout

class SwipeRefreshObservable(
    val refreshLayout: BetterSwipeRefreshLayout,
) : d_2<Unit>() {
    override fun q(observer: f_2<in Unit>) {
        // Nothing is attached to the layout unless checkMainThread accepts the observer.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = SwipeRefreshListener(refreshLayout, observer)
        observer.j(listener)
        // The layout keeps one listener, so a later subscription replaces this one.
        this.refreshLayout.setOnRefreshListener(listener)
    }

    class SwipeRefreshListener(
        val view: BetterSwipeRefreshLayout,
        val observer: f_2<in Unit>,
    ) : a_2(), e_2.f_2 {
        override fun b() {
            // Only emits while the listener has not been disposed
            if (!a.get()) observer.h(Unit)
        }

        override fun c() {
            // Clears whatever listener the layout holds at that moment.
            view.setOnRefreshListener(null)
        }
    }
}
