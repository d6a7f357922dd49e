package app.session

import app.mvi.ReducedState

class EffectConsumer(
    private val consumer: me.c_2<Any?>,
    private val type: Int
) : Td.e_2<ReducedState<*>> {
    /**
     * Both type values forward only the state, so the event of a ReducedState is not passed on.
     */
    override fun p(it: ReducedState<*>) = when (type) {
        0 -> consumer.h(it.state)
        else -> consumer.h(it.state)
    }
}
