/*
 * Turns a payment finish redirection into navigation through the injected AppEventHandler. show
 * opens either the payment management flow or the top-up checkout. dispose closes the current
 * screen through the same navigator.
 */
package app.paymentresult

import app.gservices.AppEventHandler
import app.model.PaymentFlow
import app.paymentfinish.PaymentFinishRedirection

class PaymentResultRouting(private val navigator: AppEventHandler) {
  /**
   * Closes the routing screen; the feature calls this right after show.
   */
  fun dispose() {
    // Passes true to close; what the flag means is defined by AppEventHandler.
    navigator.close(true)
  }

  fun show(paymentFinishRedirection: PaymentFinishRedirection) {
    when (paymentFinishRedirection) {
      PaymentFinishRedirection.PaymentMethods -> {
        navigator.openPaymentFlow(PaymentFlow.PaymentManagementFlow)
      }
      PaymentFinishRedirection.TopUpCheckout -> {
        navigator.openTopUpCheckout()
      }
    }
  }
}
