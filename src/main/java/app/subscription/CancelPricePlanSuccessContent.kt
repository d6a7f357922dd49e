package app.subscription

import checkout.CheckoutResult

/**
 * State shown after a price plan change was cancelled successfully.
 */
data class CancelPricePlanSuccessContent(val cancelSuccess: CheckoutResult.CheckoutSuccess) :
    ToolbarState
