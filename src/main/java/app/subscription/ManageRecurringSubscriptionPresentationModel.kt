package app.subscription

import app.home.section.SubscriptionContext
import app.mvi.PresentationModel

/**
 * Represents the state of the Manage Recurring Subscription Screen.
 */
data class ManageRecurringSubscriptionPresentationModel(override var state: ToolbarState, val context: SubscriptionContext): PresentationModel<ToolbarState>, java.io.Serializable
