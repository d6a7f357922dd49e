package app.di

import validation.PhoneNumberValidator
import Uf.t_2
import app.ui.state.GenericInputAction

class PhoneNumberNormalizer(
    val isValidMobilePhoneNumber: PhoneNumberValidator
) {
    /**
     * Empty or digit-free input gives an empty string, which is marked invalid.
     */
    fun normalize(
        input: String,
        inputAction: GenericInputAction
    ): GenericInputAction {
        // Drops every non-digit, so '+', spaces and dashes never count toward the length.
        val normalized = buildString {
            input.forEach { ch ->
                if (ch.isDigit()) {
                    append(ch)
                }
            }
        }
        val limited = t_2.C0(9, normalized)
        // A valid mobile number has exactly 9 digits.
        return inputAction.copy(
            input = limited,
            isValid = limited.length == 9,
        )
    }
}
