package app.subscription

/**
 * The first state of the manage screen, before anything is loaded.
 */
data object ManageSubscriptionAction : ToolbarState
