/*
 * Turns the text of an EditText into an RxJava stream. The current text is emitted first as the
 * initial value, then the text after each change. Subscribing attaches a TextWatcher that also
 * serves as the observer's Disposable, and disposing it removes the watcher.
 */
package app.view.observe

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class EditTextTextObservable(
    private val editText: EditText
) : com.jakewharton.rxbinding4.InitialValueObservable<CharSequence>() {
    override val initialValue: CharSequence get() {
        return editText.text
    }

    override fun subscribeListener(observer: io.reactivex.rxjava3.core.Observer<in CharSequence>) {
        val listener = TextWatcherListener(editText = editText, observer = observer)
        // onSubscribe comes before registering the watcher, so the observer can dispose before any
        // text event arrives.
        observer.onSubscribe(listener)
        editText.addTextChangedListener(listener)
    }

    class TextWatcherListener(
        private val editText: EditText,
        private val observer: io.reactivex.rxjava3.core.Observer<in CharSequence>
    ) : io.reactivex.rxjava3.android.MainThreadDisposable(), TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Empty implementation.
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Empty implementation.
        }

        /**
         * s is the text after the change; emitted unless disposed.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!isDisposed) {
                observer.onNext(s)
            }
        }

        /**
         * MainThreadDisposable runs onDispose on the main thread, where the watcher is removed
         * from the view.
         */
        override fun onDispose() {
            editText.removeTextChangedListener(this)
        }
    }
}
