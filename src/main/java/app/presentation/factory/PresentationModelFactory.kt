package app.presentation.factory

import events.EventChannel

class PresentationModelFactory(private val kind: Int) : () -> Any? {
    /**
     * Kinds 1 and 2 both build a new EventChannel.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> EventChannel<Any>()
        2 -> EventChannel<Any>()
        // The payment-result routing's model (0) and the verification code's wish maker (else)
        // stand in PresentationModelFactoryOtherKinds.kt, out of the build with their screens.
        else -> throw IllegalArgumentException("kind " + kind)
    }
}
