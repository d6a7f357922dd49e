package app.login.verification

import app.mvi.Effect
import app.ui.state.GenericInputAction

/**
 * The code field after the user typed into it, validated.
 */
data class VerificationCodeEffect(val inputVerificationCodeAction: GenericInputAction) : Effect
