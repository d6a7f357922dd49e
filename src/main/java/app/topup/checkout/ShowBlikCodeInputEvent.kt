/*
 * Event for showing BLIK code input with the given initial data.
 */
package app.topup.checkout

import app.blik.BlikCodeInitialData
import app.mvi.Event

data class ShowBlikCodeInputEvent(val blikCodeInitialData: BlikCodeInitialData) : Event
