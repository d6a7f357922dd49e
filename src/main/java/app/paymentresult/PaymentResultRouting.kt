package app.paymentresult

import app.gservices.AppEventHandler
import app.paymentfinish.PaymentFinishRedirection

class PaymentResultRouting(private val navigator: AppEventHandler) {
  /**
   * Re-enables the navigator; the feature calls this right after show.
   */
  fun dispose() {
    navigator.setEnabled(true)
  }

  fun show(paymentFinishRedirection: PaymentFinishRedirection) {
    when (paymentFinishRedirection) {
      PaymentFinishRedirection.PaymentMethods -> {
        navigator.openPaymentMethods()
      }
      PaymentFinishRedirection.TopUpCheckout -> {
        navigator.openTopUpCheckout()
      }
    }
  }
}
