package login.twofactor

import balance.ConfirmTurnOffTaltaZoUpdate
import com.soltevio.ui.topup.balance.BalanceActivity

/** The confirm button of the balance screen's turn-off dialog (its BalanceContent's kind 3): auto refill is turned off. */
class TwoFactorActionHandler(kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        (target as BalanceActivity).onUpdate(ConfirmTurnOffTaltaZoUpdate)
    }
}
