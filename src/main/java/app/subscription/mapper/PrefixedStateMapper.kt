package app.subscription.mapper

import Td.f_2
import topup.wallet.AmountValidation

class PrefixedStateMapper<T, R>(val actionPrefix: String) : f_2<AmountValidation, MviResult> {
    override fun apply(validation: AmountValidation): MviResult {
        // Every validation result is tagged with the same actionPrefix that was fixed at
        // construction.
        return MviResult.ChangeAmountEffect(actionPrefix, validation)
    }

}
