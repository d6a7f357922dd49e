package app.view.click

import com.jakewharton.rxbinding4.internal.checkMainThread
import android.view.View
import Qd.d_2
import Qd.f_2

/**
 * Each subscription sets the view's one click listener, so a later subscription replaces an
 * earlier one.
 */
class ClickObservable(
    private val view: View
) : d_2<Unit>() {

    override fun q(observer: f_2<in Unit>) {
        if (!checkMainThread(observer)) {
            return
        }

        val disposable = ClickDisposable(view, observer)
        // The observer gets the disposable before the listener is set, so it has it before any
        // click.
        observer.j(disposable)

        view.setOnClickListener(disposable)
    }

    class ClickDisposable(
        private val view: View,
        private val observer: f_2<in Unit>
    ) : Od.a_2(), View.OnClickListener {

        override fun onClick(v: View) {
            // A click is passed on only while a.get() is false.
            if (!a.get()) {
                observer.h(Unit)
            }
        }

        override fun c() {
            // Clears whatever click listener the view holds at this moment.
            view.setOnClickListener(null)
        }
    }
}
