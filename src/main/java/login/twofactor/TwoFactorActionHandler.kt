package login.twofactor

import app.model.RemovePaymentMethod
import balance.ConfirmTurnOffTaltaZoUpdate
import com.soltevio.ui.payment.PaymentMethodsActivity
import com.soltevio.ui.topup.balance.BalanceActivity

/**
 * Kind 2: the payment-methods screen's remove-card tap (its PaymentMethodsContent's third handler),
 * handed to the screen as its RemovePaymentMethod wish. Any other kind: the confirm button of the
 * balance screen's turn-off dialog (its BalanceContent's kind 3): auto refill is turned off.
 */
class TwoFactorActionHandler(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            (target as PaymentMethodsActivity).dispatch(1, RemovePaymentMethod)
            return
        }
        (target as BalanceActivity).onUpdate(ConfirmTurnOffTaltaZoUpdate)
    }
}
