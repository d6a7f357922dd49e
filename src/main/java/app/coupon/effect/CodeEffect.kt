/*
 * Effect wrapping an input action for the coupon code input.
 */
package app.coupon.effect

import app.mvi.Effect
import app.ui.state.GenericInputAction

internal data class CodeEffect(val codeInputAction: GenericInputAction) : Effect
