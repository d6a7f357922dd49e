package app.contacts.ui

import app.torrilin.SelectQuantityWish
import app.ui.state.SelectableItem
import app.login.verification.InputVerificationCodeWish
import app.screen.ScreenPresenter
import com.soltevio.ui.torriLin.TorriLinActivity

// Kind selects which target the input is forwarded to
class ActionHandler(val kind: Int, val target: Any) : (Any) -> Any? {
    override fun invoke(o: Any): Any? {
        val s: String
        val e: InputVerificationCodeWish
        val t = target

        when (kind) {
            1 -> {
                s = o as String
                e = InputVerificationCodeWish(s)
                (t as ScreenPresenter).onWish(e)
            }
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val h = o as SelectableItem<torrilin.QuantityItem>
                (t as TorriLinActivity).filterLoader.accept(SelectQuantityWish(h))
            }
            // The feature (2), login (3) and password reminder (else) kinds stand in
            // ActionHandlerOtherKinds.kt, out of the build with the screens that use them.
            else -> throw IllegalArgumentException("kind $kind")
        }
        // Input of the wrong type throws ClassCastException.
        return Unit
    }
}
