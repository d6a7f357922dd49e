package app.contacts.ui

import app.model.AddPaymentMethod
import com.soltevio.ui.payment.PaymentMethodsActivity

/**
 * The payment-methods screen's confirm in the card agreement (its PaymentMethodsContent's fifth
 * handler): the card is added, as the screen's AddPaymentMethod wish. The kind is that screen's
 * number; no other screen creates this handler.
 */
class ContactsNavigationHandler(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() = (target as PaymentMethodsActivity).dispatch(3, AddPaymentMethod)
}
