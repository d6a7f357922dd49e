/*
 * An effect holding one input string for the login field.
 */
package onboarding

import app.mvi.Effect

internal data class InputLoginEffect(val input: String) : Effect
