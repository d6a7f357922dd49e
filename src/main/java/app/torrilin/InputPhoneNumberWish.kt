/*
 * Callback that carries the phone number text as the user typed it.
 */
package app.torrilin

data class InputPhoneNumberWish(val inputPhoneNumber: String) : TorriLinCallbacks
