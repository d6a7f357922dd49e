package app.offers

import events.EventChannel
import elvitia.VerificationWish

/** Forwards each [VerificationWish] to the bound [EventChannel]. */
internal class ReceiverFunctionAdapter(private val receiver: EventChannel) :
  (VerificationWish) -> Unit {

  /** Passes the wish on to the receiver. */
  override fun invoke(message: VerificationWish) {
    // Any exception thrown by send propagates to whoever invoked this adapter.
    receiver.send(message)
  }
}
