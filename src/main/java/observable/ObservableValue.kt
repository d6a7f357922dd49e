/*
 * An event flow that is also an observer, and that sends its current value to each new subscriber
 * right after attaching it.
 */
package observable

import app.util.events.EventFlow
import app.util.events.Observer

sealed class ObservableValue<T : Any>: EventFlow<T>(), Observer<T> {

	abstract fun attach(observer: Observer<T>)
	abstract val value: T

	override fun subscribe(observer: Observer<T>) {
		attach(observer)
		observer.onValue(value)
	}
}
