package app.contacts.ui

import app.model.AskToAddPaymentMethod
import com.soltevio.ui.payment.PaymentMethodsActivity

/**
 * The payment-methods screen's "Add new card" tap (its PaymentMethodsContent's fourth handler),
 * handed to the screen as its AskToAddPaymentMethod wish, which asks for the agreement first. The kind is
 * that screen's number; no other screen creates this handler.
 */
class ContactsActionHandler(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() = (target as PaymentMethodsActivity).dispatch(2, AskToAddPaymentMethod)
}
