/*
 * An effect holding one input string for the password field.
 */
package onboarding

import app.mvi.Effect

internal data class InputPasswordEffect(val input: String) : Effect
