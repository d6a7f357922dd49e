package app.subscription

/**
 * The manage screen while its content loads.
 */
data object SuspendSummaryState : ToolbarState
