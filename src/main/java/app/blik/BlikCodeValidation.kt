/*
 * Three outcomes of checking a code; only Valid carries the code.
 */
package app.blik

sealed interface BlikCodeValidation {
    data class Valid(val code: String) : BlikCodeValidation
    data object TooShort : BlikCodeValidation
    data object Invalid : BlikCodeValidation
}
