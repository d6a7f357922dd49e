/*
 * An Effect with a message; the reducer turns it into NavigateToPromoCoreInfoEvent, message
 * unchanged.
 */
package app.events2

import app.mvi.Effect

internal data class NavigateToPromoCoreInfoEffect(val message: String) : Effect
