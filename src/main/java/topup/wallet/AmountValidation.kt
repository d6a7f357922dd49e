package topup.wallet

import java.io.Serializable

/**
 * The check of a typed top-up amount against the accepted range.
 */
sealed class AmountValidation : Serializable {
    data object Empty : AmountValidation()
    data object Valid : AmountValidation()
    data class BelowMinimum(val minimum: Int) : AmountValidation()
    data class AboveMaximum(val maximum: Int) : AmountValidation()
}
