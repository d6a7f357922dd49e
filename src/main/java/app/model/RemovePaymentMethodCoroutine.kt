package app.model

import app.core.Either
import app.error2.ErrorInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The remove-card wish's work (the screen's remove tap reaches the feature as RemovePaymentMethod):
 * removes the saved payment method at the backend. A success goes on as Right, which reloads the
 * methods; a failure as Left with its ErrorInfo.
 */
class RemovePaymentMethodCoroutine(
    val dependencies: AppDependencies,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any>?,
) : suspend (CoroutineScope) -> arrow.core.Either<ErrorInfo, Unit> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): arrow.core.Either<ErrorInfo, Unit> =
        when (val removed = DeletePaymentMethodLambda(dependencies).invoke() as Either<ErrorInfo, Unit>) {
            is Either.Success -> arrow.core.Either.Right(removed.value)
            is Either.Failure -> arrow.core.Either.Left(removed.error)
        }
}
