/*
 * Effect wrapping the input action for a code validation error.
 */
package app.coupon.effect

import app.mvi.Effect
import app.ui.state.GenericInputAction

internal data class ValidationErrorEffect(val inputCodeAction: GenericInputAction) : Effect
