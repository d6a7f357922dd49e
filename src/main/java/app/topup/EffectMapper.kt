package app.topup

import app.core.Either
import app.error2.ErrorInfo
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import topup.packages.TopUpPackageContent
import io.reactivex.rxjava3.functions.Function

/**
 * Mode 0 maps top-up package results (recurring-subscription results go through
 * app.subscription.RecurringEffectMapper).
 */
class EffectMapper(private val mode: Int) : Function<Any, Effect> {

    /**
     * The generic cast is unchecked. If the payload doesn't fit, ClassCastException appears when
     * the value is passed on, not at the cast. Failures always become ErrorContentEffect.
     */
    override fun apply(dtoEither: Any): Effect {
        return when (val checked = dtoEither as Either<ErrorInfo, TopUpPackageContent>) {
            is Either.Success -> TopUpPackageViewModel.ContentEffect(checked.value)
            is Either.Failure -> ErrorContentEffect(checked.value)
        }
    }
}
