/*
 * Effect that carries new dashboard content to apply.
 */
package app.mgm3

import app.mgm.dashboard.MgmDashboardContent
import app.mvi.Effect

data class UpdateContentEffect(val contentData: MgmDashboardContent) : Effect
