/*
 * Turns a View's clicks into an Observable of Unit. Subscribing on the main thread makes a
 * ClickDisposable the view's click listener; it forwards each click while active and removes the
 * listener when disposed. A view holds only one click listener, so a later subscription replaces
 * an earlier one.
 */
package app.view.click

import com.jakewharton.rxbinding4.internal.checkMainThread
import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class ClickObservable(
    private val view: View
) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        // Off the main thread the observer is never attached to the view.
        if (!checkMainThread(observer)) {
            return
        }

        val disposable = ClickDisposable(view, observer)
        // onSubscribe runs before the listener is set, so the observer can dispose before any
        // click arrives.
        observer.onSubscribe(disposable)

        view.setOnClickListener(disposable)
    }

    class ClickDisposable(
        private val view: View,
        private val observer: Observer<in Unit>
    ) : io.reactivex.rxjava3.android.MainThreadDisposable(), View.OnClickListener {

        override fun onClick(v: View) {
            // A click is passed on only while not disposed.
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }

        override fun onDispose() {
            // MainThreadDisposable runs onDispose on the main thread, where clearing the view's
            // listener is allowed.
            view.setOnClickListener(null)
        }
    }
}
