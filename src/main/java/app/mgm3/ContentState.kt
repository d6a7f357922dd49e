package app.mgm3

import app.mgm.dashboard.MgmDashboardContent

internal data class ContentState(val contentData: MgmDashboardContent) : WishAction {

    /**
     * Prints as Content rather than the default ContentState data-class name.
     */
    override fun toString() = "Content(contentData=$contentData)"
}
