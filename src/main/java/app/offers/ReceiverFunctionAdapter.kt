package app.offers

import events.EventChannel
import elvitia.InputVerificationCodeWishMaker as VerificationWish

/** Forwards each [VerificationWish] to the bound [EventChannel]. */
internal class ReceiverFunctionAdapter(private val receiver: EventChannel<VerificationWish>) :
  (VerificationWish) -> Unit {

  /** Passes the wish on to the receiver. */
  override fun invoke(message: VerificationWish) {
    // Any exception thrown by accept propagates to whoever invoked this adapter.
    receiver.accept(message)
  }
}
