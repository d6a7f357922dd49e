/*
 * Pushes the state of every reduced state into the given replay subject; the event is not
 * forwarded, whatever the kind.
 */
package app.session

import app.mvi.ReducedState

class EffectConsumer(
    private val consumer: io.reactivex.rxjava3.subjects.ReplaySubject<Any?>,
    private val type: Int
) : io.reactivex.rxjava3.functions.Consumer<ReducedState<*, *>> {
    override fun accept(it: ReducedState<*, *>) = when (type) {
        0 -> consumer.onNext(it.state)
        else -> consumer.onNext(it.state)
    }
}
