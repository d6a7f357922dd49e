package app.subscription.mapper

import io.reactivex.rxjava3.functions.Function
import topup.wallet.AmountValidation

class PrefixedStateMapper<T, R>(val actionPrefix: String) : Function<AmountValidation, MviResult> {
    override fun apply(validation: AmountValidation): MviResult {
        // Every validation result is tagged with the same actionPrefix that was fixed at
        // construction.
        return MviResult.ChangeAmountEffect(actionPrefix, validation)
    }

}
