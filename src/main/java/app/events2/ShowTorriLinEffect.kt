package app.events2

import app.mvi.Effect
import app.subscription.model.Dashboard

/**
 * The reducer turns this into ShowTorriLinEvent, keeping only the dashboard's subscription
 * context.
 */
internal data class ShowTorriLinEffect(
    val dashboard: Dashboard
) : Effect
