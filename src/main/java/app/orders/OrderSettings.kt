package app.orders

import app.payment.blik.BlikCheckout
import app.topup2.Order
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** What the BLIK code screen pays its order with, and the orders it pays. */
class OrderSettings(
    val blikCheckout: BlikCheckout,
) {
    /** An order to pay by BLIK, with the valve open while its result is awaited. */
    sealed interface Input {
        val order: Order
        val isAwaiting: BehaviorSubject<Boolean>

        /** Pays with the BLIK payment the user saved, without a code. */
        data class WithoutCode(override val order: Order, override val isAwaiting: BehaviorSubject<Boolean>) : Input

        /** Pays with the code the user typed. */
        data class WithCode(override val order: Order, override val isAwaiting: BehaviorSubject<Boolean>, val code: String) : Input
    }
}
