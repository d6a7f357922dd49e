/*
 * A loaded-dashboard state, and the only state that handleWish and reduce act on.
 */
package app.events2

import app.subscription.model.Dashboard

internal data class Content(
    val dashboard: Dashboard
) : DashboardState2
