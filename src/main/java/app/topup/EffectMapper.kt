/*
 * Maps an Either result from a repository to a screen effect. A success becomes a content effect
 * and a failure becomes an ErrorContentEffect carrying the error info.
 */
package app.topup

import app.core.Either
import app.error2.ErrorInfo
import app.subscription.model.ManageRecurringSubscriptionContent
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.subscription.ManageRecurringSubscriptionViewModel.UpdateContentEffect
import topup.packages.TopUpPackageContent
import io.reactivex.rxjava3.functions.Function

class EffectMapper(private val mode: Int) : Function<Any, Effect> {

    override fun apply(dtoEither: Any): Effect {
        // Mode 0 reads the result as top-up package content, which is how
        // TopUpPackageViewModel.loadContent calls it. Any other mode reads it as recurring
        // subscription content.
        return if (mode == 0) {
            when (val checked = dtoEither as Either<ErrorInfo, TopUpPackageContent>) {
                is Either.Success -> TopUpPackageViewModel.ContentEffect(checked.value)
                is Either.Failure -> ErrorContentEffect(checked.value)
            }
        } else {
            when (val checked = dtoEither as Either<ErrorInfo, ManageRecurringSubscriptionContent>) {
                is Either.Success -> UpdateContentEffect(checked.value)
                is Either.Failure -> ErrorContentEffect(checked.value)
            }
        }
    }
}
