/*
 * Screen state that holds loaded dashboard content and prints as Content(...).
 */
package app.mgm3

import app.mgm.dashboard.MgmDashboardContent

data class ContentState(val contentData: MgmDashboardContent) : ScreenState {

    override fun toString() = "Content(contentData=$contentData)"
}
