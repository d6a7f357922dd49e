package app.functions

import app.subscription.mapper.CheckoutScreenAction
import com.soltevio.ui.topup.wallet.TopUpWalletActivity

/**
 * Kind 0 is the wallet top-up's pay button: it asks the screen's presenter to go on to the
 * checkout.
 */
class InvoiceActions(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 2 is the data-sharing screen's button that asks for the contacts permission.
            2 -> (target as com.soltevio.ui.torriLin.TorriLinActivity).retryLoader.accept(app.torrilin.RetryPermissionWish)
            else -> (target as TopUpWalletActivity).onClick(CheckoutScreenAction)
        }
    }
}
