package app.model

import android.widget.Toast
import app.R
import app.navigation4.AppNavigator
import browser.BrowserContext
import checkout.CheckoutResult

/**
 * What the payment-methods feature sees of its screen: the navigator that shows its outcomes.
 */
class PaymentMethodsView(val navigator: PaymentMethodsNavigator)

/**
 * The payment-methods screen's steps, taken through the app's navigator: a TaltaZo success opens
 * the checkout success screen, an added card is told in a short toast.
 */
class PaymentMethodsNavigator(private val navigator: AppNavigator) {

    fun showTaltaZoSuccess(content: CheckoutResult.CheckoutSuccess) = navigator.openCheckoutSuccess(content)

    fun showAddCardSuccess() {
        navigator.activity?.let { Toast.makeText(it, R.string.add_card_success, Toast.LENGTH_SHORT).show() }
    }

    fun close(flag: Boolean) = navigator.close(flag)

    fun openBrowser(context: BrowserContext) = navigator.openBrowser(context)
}
