/*
 * Turns each amount validation result into a ChangeAmountEffect tagged with the prefix given at
 * construction.
 */
package app.subscription.mapper

import io.reactivex.rxjava3.functions.Function
import topup.wallet.AmountValidation
import app.mvi.Effect as MviResult

class PrefixedStateMapper(val actionPrefix: String) : Function<AmountValidation, MviResult> {
    override fun apply(validation: AmountValidation): MviResult {
        return TopUpWalletPresenter.ChangeAmountEffect(actionPrefix, validation)
    }

}
