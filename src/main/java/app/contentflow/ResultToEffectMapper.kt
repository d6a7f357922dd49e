/*
 * Turns the cancelSubscription result into an effect. A success becomes a SuspendSuccessEffect and
 * a failure an ErrorContentEffect; the reducer acts on either only in PostContentLoading.
 */
package app.contentflow

import io.reactivex.rxjava3.functions.Function
import app.error2.ErrorInfo
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.core.Either
import checkout.CheckoutResult

class ResultToEffectMapper :  Function<Either<ErrorInfo, CheckoutResult.CheckoutSuccess>, Effect>
{
	override fun apply(result: Either<ErrorInfo, CheckoutResult.CheckoutSuccess>): Effect =
		when (result)
		{
			is Either.Success ->  ContentProcessor.SuspendSuccessEffect(result.value as CheckoutResult.CheckoutSuccess)

			is Either.Failure -> ErrorContentEffect(result.error as ErrorInfo)
		}
}
