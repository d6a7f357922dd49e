package app.functions

import app.subscription.mapper.ChangeAmountWish
import com.soltevio.ui.topup.wallet.TopUpWalletActivity

/** The wallet top-up's amount input: each typed or picked amount goes to the presenter. */
class WalletInputHandler(private val activity: TopUpWalletActivity) : (String) -> Unit {
    override fun invoke(amount: String) {
        activity.onInput(ChangeAmountWish(amount))
    }
}
