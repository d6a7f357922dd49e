/*
 * Final state holding the checkout success. A CloseEffect here closes the screen with true.
 */
package app.contentflow

import checkout.CheckoutResult

data class SuspendSuccessContent(
	val cancelSuccess: CheckoutResult.CheckoutSuccess
) : SuspendRecurringSubscriptionState
