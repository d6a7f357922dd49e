package app.ui.compose2

import taltazo.balance.ToggleTaltaZoWish
import com.soltevio.ui.topup.balance.BalanceActivity

/** IndexedLambda's kind 2, the balance screen's auto-refill switch, moved here unchanged: ToggleTaltaZoWish is in no file. */
internal class ClickForwarderOtherKinds(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val enabled = value as Boolean
                (target as BalanceActivity).events.send(ToggleTaltaZoWish(enabled))
            }
        }
    }
}
