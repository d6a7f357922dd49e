/*
 * An Effect carrying the whole dashboard; the reducer passes it to ShowTopUpWalletEvent.
 */
package app.events2

import app.mvi.Effect
import app.subscription.model.Dashboard

internal data class TopUpWalletEffect(
    val dashboard: Dashboard
) : Effect
