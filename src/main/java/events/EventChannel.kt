package events

import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observer

/**
 * A hot stream of wishes or events: each accepted value goes to the observers subscribed at that
 * moment, none is kept for later ones. Once closed, it takes no more values.
 */
class EventChannel<T : Any> : Relay<T>() {

    private val relay = PublishRelay.create<T>()

    @Volatile
    private var closed = false

    override fun accept(value: T) {
        if (!closed) relay.accept(value)
    }

    /** Hands [value] on to the observers, as [accept] does (the main screen's back calls it so). */
    fun emit(value: T) = accept(value)

    /** Hands [value] on, as [accept] does (the balance screen's back button sends it so). */
    fun send(value: T) = accept(value)

    /** Hands [value] on, as [accept] does (the manage-recurring screen's back and retry taps send it so). */
    fun wish(value: T) = accept(value)

    fun sendEvent(value: T) = accept(value)

    /** Ends the channel with its screen: later values go nowhere. */
    fun close() {
        closed = true
    }

    override fun hasObservers(): Boolean = relay.hasObservers()

    override fun subscribeActual(observer: Observer<in T>) = relay.subscribe(observer)

    companion object {
        @JvmStatic
        fun <T : Any> create(): EventChannel<T> = EventChannel()
    }
}
