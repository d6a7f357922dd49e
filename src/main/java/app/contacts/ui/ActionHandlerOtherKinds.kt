/*
 * Runs one action, chosen by kind, on target with the argument o. Kind 2 hands a pair's second
 * element (as Serializable) and its first element to the FeatureRunner delegate's handle and
 * returns that result. Kind 3 dispatches the string to the OnboardingViewModel as an
 * InputLoginWish. Any other kind moves the presenter's username step to MessageSent and posts a
 * SessionActionHandler of kind 5. Kinds other than 2 return Unit.
 */
package app.contacts.ui

import app.mvi.FeatureRunner
import app.torrilin.SelectQuantityWish
import app.ui.state.SelectableItem
import onboarding.InputLoginWish
import app.login.password.RemindMePasswordPresenter
import app.login.password.UsernameState
import app.login.password.UsernameStep
import app.session.ActionHandler as SessionActionHandler
import com.soltevio.ui.torriLin.TorriLinActivity
import com.soltevio.ui.onboarding.OnboardingViewModel
import java.io.Serializable

/** The kinds of ActionHandler that other screens use, moved here unchanged. */
internal class ActionHandlerOtherKinds(val kind: Int, val target: Any) {
    fun invoke(o: Any): Any? {
        val s: String
        val l: InputLoginWish
        val t = target

        when (kind) {
            2 -> {
                // o must be a Pair here, and its second element must be Serializable, or a cast
                // throws.
                val p = o as Pair<*, *>
                return (t as FeatureRunner).delegate.handle(p.second as Serializable, p.first)
            }
            3 -> {
                s = o as String
                l = InputLoginWish(s)
                (t as OnboardingViewModel).dispatch(l)
            }
            else -> {
                t as RemindMePasswordPresenter
                val y = t.currentState() as UsernameState

                // The current state object is changed in place, not replaced, before the handler
                // is posted.
                y.step = UsernameStep.MessageSent
                t.post(SessionActionHandler(5, t))
            }
        }
        return Unit
    }
}
