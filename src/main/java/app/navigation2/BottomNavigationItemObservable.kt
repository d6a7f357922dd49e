package app.navigation2

import com.jakewharton.rxbinding4.internal.checkMainThread
import io.reactivex.rxjava3.android.MainThreadDisposable as OneShotDisposable
import io.reactivex.rxjava3.core.Observable as EventFlow
import io.reactivex.rxjava3.core.Observer as EventObserver
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * An event source that forwards [MenuItem] selection events from a BottomNavigationView
 * to an observer. Each time an item in the bottom navigation menu is selected,
 * onNext is called with the newly selected [MenuItem].
 *
 * @property view The [BottomNavigationView] instance whose selections should be observed.
 */
class BottomNavigationItemObservable(val view: BottomNavigationView) :
    EventFlow<MenuItem>() {

    /**
     * Subscribes the given [EventObserver] to selection events from the [BottomNavigationView].
     * Sets up an [ItemSelectedListener] on the view, and any initially checked menu item
     * is immediately pushed to the observer.
     *
     * @param observer The [EventObserver] that will receive selected item events.
     */
    override fun subscribeActual(observer: EventObserver<in MenuItem>) {
        // Subscribes only when the check on the observer passes
        if (!checkMainThread(observer)) {
            // The check failed, so no listener is set and the observer gets no calls from here.
            return
        }

        // Attach our custom listener to the BottomNavigationView
        val listener = ItemSelectedListener(view, observer)
        // The observer receives its disposable before any item, so it can dispose before the first
        // onNext.
        observer.onSubscribe(listener)
        // This is a setter, so a later subscription on the same view replaces this listener.
        view.setOnNavigationItemSelectedListener(listener)

        // In case some item is pre-checked, emit that item immediately
        val menu = view.menu
        val size = menu.size()
        // Only the first checked item is sent; an empty menu or one with nothing checked sends
        // nothing.
        for (index in 0 until size) {
            val item = menu.getItem(index)
            if (item.isChecked) {
                observer.onNext(item)
                break
            }
        }
    }

    /**
     * A disposable selection listener for a [BottomNavigationView].
     * Whenever an item is selected, onNext is called on the downstream observer.
     * When [onDispose] is invoked, the listener is removed from the view.
     *
     * @property view The [BottomNavigationView] the listener is attached to.
     * @property downstream The [EventObserver] that will receive selection events.
     */
    class ItemSelectedListener(
        val view: BottomNavigationView,
        val downstream: EventObserver<in MenuItem>
    ) : OneShotDisposable(), BottomNavigationView.OnNavigationItemSelectedListener {

        /**
         * Called when a [MenuItem] is selected in the bottom navigation.
         * If this listener is not yet disposed, the item is forwarded via onNext.
         *
         * @param item The [MenuItem] that was just selected.
         */
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            // Once disposed, selections are dropped even if the view still calls this listener.
            if (!isDisposed) {
                downstream.onNext(item)
            }
            return true
        }

        /**
         * Invoked when this subscription is disposed.
         * Removes the navigation item selection listener from the view.
         */
        override fun onDispose() {
            // Clears whatever listener the view holds now, which may belong to a later
            // subscription.
            view.setOnNavigationItemSelectedListener(null)
        }
    }
}
