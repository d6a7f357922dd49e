package app.helpers

import app.session.ActionHandler
import app.login.password.RemindMePasswordPresenter
import app.login.password.UsernameState
import app.login.password.UsernameStep
import app.mvi.ReducedState
import render.RenderController

/** EncoderHandler's apply and accept, moved here unchanged; what they call is not in the build in the form they call it. */
internal class EncoderHandlerOtherKinds(
        @JvmField val kind: Int,
        @JvmField val delegate: Any
) : io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any>, io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun apply(render: Any, effect: Any): Any? {
        val reducedState = render as ReducedState
        return (delegate as RenderController).effectHandler.handle(reducedState.state, effect)
    }

    override fun accept(it: Any) {
        with(delegate as RemindMePasswordPresenter) {
            (j() as UsernameState).step = UsernameStep.Progress
            this.p(ActionHandler(5, this))
        }
    }
}
