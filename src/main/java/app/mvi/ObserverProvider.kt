package app.mvi

import balance.NavigateBackUpdate
import balance.TopUpBalanceUpdate
import com.soltevio.ui.topup.balance.BalanceActivity

/** The balance screen's button taps (its BalanceContent's handlers) by kind: 1 the top-up button, 4 the back button. */
class ObserverProvider(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        (target as BalanceActivity).onUpdate(if (kind == 1) TopUpBalanceUpdate else NavigateBackUpdate)
    }
}
