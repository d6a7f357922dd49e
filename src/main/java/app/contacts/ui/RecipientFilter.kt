/*
 * Predicate that ignores its argument: when excludeOwner is set it rejects everything, otherwise
 * it accepts only if the stored recipient is a TorriLinState.
 */
package app.contacts.ui

import app.torrilin.TorriLinMarker
import app.torrilin.TorriLinState

class RecipientFilter(val excludeOwner: Boolean, val recipient: TorriLinMarker) : (TorriLinMarker) -> Boolean {
    override fun invoke(it: TorriLinMarker): Boolean {
        return when (excludeOwner) {
            false -> {
                recipient is TorriLinState
            }
            else -> {
                false
            }
        }
    }
}
