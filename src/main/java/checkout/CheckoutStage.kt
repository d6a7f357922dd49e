/*
 * Describes the checkout stages; each stage carries the checkout identifiers and a Boolean event
 * store, and the awaiting stage also holds the BLIK input.
 */
package checkout

import app.payment.checkout.BlikInput
import app.payment.checkout.CheckoutIdentifiers
import events.EventStore

sealed interface CheckoutStage {

    val identifiers: CheckoutIdentifiers
    val valveSubject: EventStore<Boolean>

    data class StartStage(
        override val identifiers: CheckoutIdentifiers,
        override val valveSubject: EventStore<Boolean>
        ): CheckoutStage

    data class CheckoutBlikCodeWithAwaitingStage(
        override val identifiers: CheckoutIdentifiers,
        override val valveSubject: EventStore<Boolean>,
        val blik: BlikInput,
        ): CheckoutStage
}
