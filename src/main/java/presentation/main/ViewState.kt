package presentation.main

import app.dashboard.tabs.Tab
import java.io.Serializable

/**
 * What the main screen shows: the selected tab, whether a sheet is open, and whether the
 * information center has unread messages (its badge).
 */
data class ViewState(
    val selectedTab: Tab,
    val isBottomSheetVisible: Boolean,
    val isUnreadMessageForSoldeRo: Boolean = false,
) : Serializable
