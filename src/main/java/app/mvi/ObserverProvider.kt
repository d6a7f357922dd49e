package app.mvi

import balance.TopUpBalanceUpdate
import com.soltevio.ui.topup.balance.BalanceActivity

/** The balance screen's top-up button (its BalanceContent's handler of kind 1): opens the wallet top-up. */
class ObserverProvider(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        (target as BalanceActivity).onUpdate(TopUpBalanceUpdate)
    }
}
