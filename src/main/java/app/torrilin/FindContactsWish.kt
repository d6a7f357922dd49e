/*
 * Callback that carries the text a contact search runs with.
 */
package app.torrilin

data class FindContactsWish(val query: String) : TorriLinCallbacks
