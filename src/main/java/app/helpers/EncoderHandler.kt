package app.helpers

import app.session.ActionHandler
import app.api.UploadApi
import apistate.APIStateHandler
import app.gservices.AppEventHandler
import payment.PaymentFinishRedirection
import app.login.password.RemindMePasswordPresenter
import app.login.password.UsernameState
import app.login.password.UsernameStep
import app.mvi.ReducedState
import render.RenderController
import app.data.RequestDelegate

class EncoderHandler(
        @JvmField val kind: Int,
        @JvmField val delegate: Any
) : dagger.internal.Factory<Any>, io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any>, io.reactivex.rxjava3.functions.Consumer<Any> {

    constructor(navigator: AppEventHandler): this(4, navigator)

    override fun apply(render: Any, effect: Any): Any? {
        val reducedState = render as ReducedState
        return (delegate as RenderController).effectHandler.handle(reducedState.state, effect)
    }


    override fun get(): Any? = when(kind) {
        1 -> false
        else -> RequestDelegate((delegate as javax.inject.Provider<*>).get() as UploadApi)
    }

    suspend fun fetchStatus() = PaymentFinishRedirection.valueOf(((delegate as APIStateHandler).getConsent() as String))

    override fun accept(it: Any) {
        with(delegate as RemindMePasswordPresenter) {
            (j() as UsernameState).step = UsernameStep.Progress
            this.p(ActionHandler(5, this))
        }
    }
}
