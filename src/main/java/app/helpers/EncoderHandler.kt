package app.helpers

import app.api.UploadApi
import apistate.APIStateHandler
import app.gservices.AppEventHandler
import payment.PaymentFinishRedirection
import app.data.RequestDelegate

class EncoderHandler(
        @JvmField val kind: Int,
        @JvmField val delegate: Any
) : dagger.internal.Factory<Any> {

    constructor(navigator: AppEventHandler): this(4, navigator)

    // apply (the render controller's effect handling) and accept (the password reminder's progress)
    // stand in EncoderHandlerOtherKinds.kt, out of the build: what they call is not in the build in the
    // form they call it.

    override fun get(): Any? = when(kind) {
        1 -> false
        else -> RequestDelegate((delegate as javax.inject.Provider<*>).get() as UploadApi)
    }

    suspend fun fetchStatus() = PaymentFinishRedirection.valueOf(((delegate as APIStateHandler).getConsent() as String))
}
