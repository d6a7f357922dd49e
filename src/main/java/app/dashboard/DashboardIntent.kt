package app.dashboard

import app.home.section.SubscriptionItem
import app.mvi.Event

/** What the dashboard tab asks its presenter for. */
sealed interface DashboardIntent

/** Load the dashboard again: pulled to refresh, or a screen that changed it came back with OK. */
data object NoOpResult : DashboardIntent

/** The subscription header was tapped: open the picker of the user's subscriptions. */
data object ShowSubscriptionPickerClickedEvent : DashboardIntent

/** The in-app review flow that [ReviewRequestedEvent] started has ended. */
data object InAppReviewCompletedEvent : DashboardIntent

/** The user picked [subscription] in the picker: it becomes the primary one and the tab shows it. */
data class ChangePrimarySubscriptionIntent(val subscription: SubscriptionItem) : DashboardIntent

/** Asks the screen to start the store's in-app review flow. */
data object ReviewRequestedEvent : Event

/** A reload that the user pulled for has ended. */
data object RefreshDashboardEvent : Event
