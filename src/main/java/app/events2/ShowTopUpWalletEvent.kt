/*
 * handleEvent opens top-up or subscription balance, depending on the dashboard's taltaZoSection.
 */
package app.events2

import app.mvi.Event
import app.subscription.model.Dashboard

internal data class ShowTopUpWalletEvent(
    val dashboard: Dashboard
) : Event
