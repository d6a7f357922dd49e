package app.mvi

import app.topup2.TopUpCheckoutContext

/**
 * Opens the top-up checkout for the given basket.
 */
data class NavigateToTopUpCheckoutEvent(val context: TopUpCheckoutContext) : Event
