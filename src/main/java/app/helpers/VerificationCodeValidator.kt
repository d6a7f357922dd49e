package app.helpers

import app.ui.state.GenericInputAction

/**
 * Checks a typed or retrieved verification code: it is kept in the field, and it is valid when it
 * is not blank and holds digits only.
 */
class VerificationCodeValidator {
    fun validate(input: String, current: GenericInputAction): GenericInputAction =
        current.copy(input = input, error = null, isValid = input.isNotBlank() && input.all { it.isDigit() })
}
