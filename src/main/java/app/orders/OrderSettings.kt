package app.orders

import app.checkout.BlikCheckoutAwaitingUseCase
import app.topup2.Order
import events.EventStore

/** What the BLIK code screen pays its order with, and the orders it pays. */
class OrderSettings(
    val blikCheckout: BlikCheckoutAwaitingUseCase,
) {
    /** An order to pay by BLIK, with the valve open while its result is awaited. */
    sealed interface Input {
        val order: Order
        val isAwaiting: EventStore<Boolean>

        /** Pays with the BLIK payment the user saved, without a code. */
        data class WithoutCode(override val order: Order, override val isAwaiting: EventStore<Boolean>) : Input

        /** Pays with the code the user typed. */
        data class WithCode(override val order: Order, override val isAwaiting: EventStore<Boolean>, val code: String) : Input
    }
}
