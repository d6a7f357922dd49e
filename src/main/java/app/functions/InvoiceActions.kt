package app.functions

import app.subscription.mapper.CheckoutScreenAction
import com.soltevio.ui.topup.wallet.TopUpWalletActivity

/**
 * Kind 0 is the wallet top-up's pay button: it asks the screen's presenter to go on to the
 * checkout.
 */
class InvoiceActions(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        (target as TopUpWalletActivity).onClick(CheckoutScreenAction)
    }
}
