package app.paymentresult

import app.paymentfinish.PaymentFinishRedirection

// Maps a payment finish redirection to the effect that performs it
object ToEffectMapper :
    io.reactivex.rxjava3.functions.Function<PaymentFinishRedirection, PaymentResultRoutingFeature.RedirectEffect> {

  /**
   * Builds a new RedirectEffect per call, carrying the redirection unchanged.
   */
  override fun apply(
      paymentFinishRedirection: PaymentFinishRedirection
  ) = PaymentResultRoutingFeature.RedirectEffect(
      paymentFinishRedirection = paymentFinishRedirection
  )
}
