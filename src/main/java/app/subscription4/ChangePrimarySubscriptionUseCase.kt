/*
 * Asks the subscription API to make one subscription primary. Any failure goes through
 * ErrorMapper, and widgets are cleared only after a success.
 */
package app.subscription4

import app.core.Either
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.network.api.SubscriptionApi
import app.widget.ClearWidgetsUseCase

class ChangePrimarySubscriptionUseCase(
    private val repository: SubscriptionApi,
    private val triggerWidgetsUpdate: ClearWidgetsUseCase,
    private val mapToError: ErrorMapper
) {
    /**
     * The success value is passed through unchanged. A failure is never cleared or retried here.
     */
    suspend fun execute(context: SubscriptionContext): Either<ErrorInfo, Unit> {
        return when (val result = repository.changePrimarySubscription(context.subscriptionUuid.uuid)) {
            is Either.Success -> Either.Success(result.value)
            is Either.Failure -> {
                val error = mapToError.map(result.value)
                Either.Failure(error)
            }
        }.also {
            if (it is Either.Success) {
                // This runs in also, after the result is built, so a failed change leaves the
                // widgets untouched.
                triggerWidgetsUpdate.clear()
            }
        }
    }
}
