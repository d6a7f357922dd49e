package app.paymentresult

import app.paymentfinish.PaymentFinishRedirection

// Maps a payment finish redirection to the effect that performs it
object ToEffectMapper :
    Td.f_2<PaymentFinishRedirection, PaymentResultRoutingFeature.RedirectEffect> {

  /**
   * Builds a new RedirectEffect per call, carrying the redirection unchanged.
   */
  override fun apply(
      paymentFinishRedirection: PaymentFinishRedirection
  ) = PaymentResultRoutingFeature.RedirectEffect(
      paymentFinishRedirection = paymentFinishRedirection
  )
}
