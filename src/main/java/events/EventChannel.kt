package events

import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observer

/**
 * A hot stream of wishes or events: each accepted value goes to the observers subscribed at that
 * moment, none is kept for later ones.
 */
class EventChannel<T : Any> : Relay<T>() {

    private val relay = PublishRelay.create<T>()

    override fun accept(value: T) = relay.accept(value)

    override fun hasObservers(): Boolean = relay.hasObservers()

    override fun subscribeActual(observer: Observer<in T>) = relay.subscribe(observer)

    companion object {
        @JvmStatic
        fun <T : Any> create(): EventChannel<T> = EventChannel()
    }
}
