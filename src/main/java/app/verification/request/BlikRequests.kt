package app.verification.request

import app.topup2.Order
import events.EventStore

/** The BLIK code screen's checkout requests. */
object BlikRequests {
    /** Pays the order; the valve is open while the screen awaits the result. */
    sealed interface Request {
        val order: Order
        val valve: EventStore<Boolean>

        /** Pays with the saved BLIK payment, without a code. */
        data class LoadRequest(override val order: Order, override val valve: EventStore<Boolean>) : Request

        /** Pays with the typed code. */
        data class CodeRequest(override val order: Order, override val valve: EventStore<Boolean>, val code: String) : Request
    }
}
