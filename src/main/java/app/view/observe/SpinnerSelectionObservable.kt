package app.view.observe

import com.jakewharton.rxbinding4.internal.checkMainThread
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

/** Emits the selected position of a spinner, or -1 when nothing is selected. */
class SpinnerSelectionObservable(
    private val spinner: Spinner
) : com.jakewharton.rxbinding4.InitialValueObservable<Int>() {
    override val initialValue: Int get() {
        return spinner.selectedItemPosition
    }

    override fun subscribeListener(observer: io.reactivex.rxjava3.core.Observer<in Int>) {
        // Stops here when checkMainThread rejects the observer; no listener is attached then.
        if (!checkMainThread(observer)) {
            return
        }

        val listener = SpinnerListener(spinner = spinner, observer = observer)
        // This setter replaces any earlier listener, so only the latest observer gets selection
        // events.
        spinner.onItemSelectedListener = listener
        observer.onSubscribe(listener)
    }

    class SpinnerListener(
        private val spinner: Spinner,
        private val observer: io.reactivex.rxjava3.core.Observer<in Int>
    ) : io.reactivex.rxjava3.android.MainThreadDisposable(), AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
            // Events are dropped once the listener is disposed.
            if (!isDisposed) {
                observer.onNext(position)
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {
            if (!isDisposed) {
                observer.onNext(-1)
            }
        }

        override fun onDispose() {
            spinner.onItemSelectedListener = null
        }

    }
}
