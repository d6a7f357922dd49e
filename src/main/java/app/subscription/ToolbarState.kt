package app.subscription

import java.io.Serializable

/**
 * The states of the manage recurring subscription screen: nothing loaded yet
 * (ManageSubscriptionAction), loading (SuspendSummaryState), content (ContentState) and the
 * cancelled price plan change (CancelPricePlanSuccessContent).
 */
sealed interface ToolbarState : Serializable
