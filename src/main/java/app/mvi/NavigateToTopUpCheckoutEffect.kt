package app.mvi

import app.topup2.TopUpCheckoutContext

/**
 * The user goes on to pay for a top-up; reducers answer with NavigateToTopUpCheckoutEvent.
 */
data class NavigateToTopUpCheckoutEffect(val context: TopUpCheckoutContext) : Effect
