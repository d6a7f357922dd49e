package events

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observer

/**
 * Keeps the last accepted value (a state) and gives it to each new observer before the later ones.
 */
class EventStore<T : Any> : Relay<T>() {

    private val relay = BehaviorRelay.create<T>()

    override fun accept(value: T) = relay.accept(value)

    override fun hasObservers(): Boolean = relay.hasObservers()

    override fun subscribeActual(observer: Observer<in T>) = relay.subscribe(observer)
}
