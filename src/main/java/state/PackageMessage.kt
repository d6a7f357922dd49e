package state

import app.mvi.Event

/**
 * The package screen's messages that are not errors: a dialog with its text.
 */
sealed interface PackageMessage : Event {
    data class Dialog(val message: String) : PackageMessage
}
