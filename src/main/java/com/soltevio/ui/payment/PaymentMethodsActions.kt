package com.soltevio.ui.payment

import app.content.HyperLink
import app.model.AddPaymentMethod
import app.model.AskAddPaymentMethod
import app.model.CancelCheckout
import app.model.CloseWish
import app.model.NavigateByHyperLinkWish

/**
 * The payment-methods screen's taps, each handed to the activity as its wish: kind 0 an agreement
 * link (the argument), 1 back, 2 remove the card, 3 ask to add a card (shows the agreement),
 * 4 add the card once the agreement was accepted.
 */
class PaymentMethodsActions(private val kind: Int, private val activity: PaymentMethodsActivity) : () -> Unit, (Any?) -> Unit {

    override fun invoke() = when (kind) {
        1 -> activity.dispatch(0, CloseWish)
        2 -> activity.dispatch(1, AskAddPaymentMethod)
        3 -> activity.dispatch(2, CancelCheckout)
        else -> activity.dispatch(3, AddPaymentMethod)
    }

    override fun invoke(link: Any?) = activity.dispatch(4, NavigateByHyperLinkWish(link as HyperLink))
}
