/*
 * Reduces raw input to its digits, keeps at most the last nine, and returns a copy of the input
 * action marked valid only when exactly nine remain.
 */
package app.di

import app.ui.state.GenericInputAction

class PhoneNumberNormalizer(
) {
    fun normalize(
        input: String,
        inputAction: GenericInputAction
    ): GenericInputAction {
        val normalized = buildString {
            input.forEach { ch ->
                if (ch.isDigit()) {
                    append(ch)
                }
            }
        }
        // A 12-digit input keeps only its last nine; input with fewer digits is kept whole and
        // marked invalid.
        val limited = normalized.takeLast(9)
        // A valid mobile number has exactly 9 digits.
        return inputAction.copy(
            input = limited,
            isValid = limited.length == 9,
        )
    }
}
