package presentation.main

import app.dashboard.tabs.Tab
import mainpresentation.MainEvent

/** The user selected this tab in the bottom navigation. */
data class NavigateToTabWish(val tab: Tab) : MainEvent
