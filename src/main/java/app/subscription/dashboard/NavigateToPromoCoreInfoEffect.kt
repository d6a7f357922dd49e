/*
 * Effect carrying a message, reduced to NavigateToPromoCoreInfoEvent with that message.
 */
package app.subscription.dashboard

import app.mvi.Effect

internal data class NavigateToPromoCoreInfoEffect(val message: String) : Effect
