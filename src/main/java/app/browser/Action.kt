/*
 * Navigation requests the browser screen can raise; BrowserViewModel turns each ActionWish into an
 * ActionEvent carrying the same Action unchanged.
 */
package app.browser

import app.home.section.SubscriptionContext

sealed interface Action {

    data object Close : Action

    data class ShowDashboardScreen(val subscriptionContext: SubscriptionContext) : Action

    data class ShowGetSimForFriendScreen(val url: String, val isFullScreen: Boolean) : Action

    data object ShowHomeScreen : Action

    data object ShowInviteCrewMemberScreen : Action

    data object ShowMgmDashboardScreen : Action

    data object ShowProfileScreen : Action
}
