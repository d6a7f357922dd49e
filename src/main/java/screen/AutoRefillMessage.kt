package screen

import app.mvi.Event

/** What the balance screen's auto refill asks or tells its user once. */
sealed interface AutoRefillMessage : Event {

    /** Asks before auto refill is turned off. */
    data object ConfirmTurnOff : AutoRefillMessage
}
