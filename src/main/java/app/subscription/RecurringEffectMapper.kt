package app.subscription

import app.core.Either
import app.error2.ErrorInfo
import app.subscription.model.ManageRecurringSubscriptionContent
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.subscription.ManageRecurringSubscriptionViewModel.UpdateContentEffect
import io.reactivex.rxjava3.functions.Function

/**
 * Maps recurring-subscription results. The generic cast is unchecked; failures always become
 * ErrorContentEffect.
 */
class RecurringEffectMapper : Function<Any, Effect> {
    override fun apply(dtoEither: Any): Effect {
        return when (val checked = dtoEither as Either<ErrorInfo, ManageRecurringSubscriptionContent>) {
            is Either.Success -> UpdateContentEffect(checked.value)
            is Either.Failure -> ErrorContentEffect(checked.value)
        }
    }
}
