/*
 * Sends a request to share an amount of data with another phone number and turns the reply into a
 * domain result. `execute` builds a `SharingFeedEntity` from the repository's `label`, the
 * recipient number and the selected quantity's byte count, then calls `shareGb` for the current
 * subscription. A success becomes a `TorriLinSuccess` carrying the reply's title and message. A
 * failure is turned into an `ErrorInfo`: two validation reasons get their own `ShareGbError`
 * types, and every other error goes through the shared `ErrorMapper`.
 */
package app.domain.torrilin

import app.core.Either
import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher
import app.network.api.PhoneNumberRepository
import app.network.api.ShareDataSource
import app.errormapping.ErrorMapper
import app.error2.ErrorInfo
import app.error.ErrorEntity.ValidationErrorEntity
import app.domain.SharingFeedEntity
import app.domain.ValidationReason
import app.home.section.SubscriptionContext
import torrilin.TorriLinSuccess
import torrilin.QuantityItem
import torrilin.ShareGbError

class QuantityItemUseCase(
    dispatcher: UseCaseDispatcher,
    private val service: ShareDataSource,
    private val config: PhoneNumberRepository,
    private val mapper: ErrorMapper
) : ObservableParamsUseCase<Either<ErrorInfo, TorriLinSuccess>, QuantityItemUseCase.Params>(dispatcher) {

    override suspend fun execute(params: Params): Either<ErrorInfo, TorriLinSuccess> {
        // The dial code (without its "+") and the number are joined with no separator. For example,
        // "48" and "600111222" give "48600111222", so the number must be passed without its own prefix.
        val feed = SharingFeedEntity(
            msisdn = config.label + params.recipientPhoneNumber,
            bytesToShare = params.quantityItem.bytes
        )
        // `shareGb` receives the plain `uuid` value taken from the wrapper, together with the feed
        // built above.
        return when (
            val result = service.shareGb(params.subscriptionContext.subscriptionUuid.uuid, feed)
        ) {
            is Either.Success -> {
                val resultSuccess = result.value
                Either.Success(
                    TorriLinSuccess(
                        resultSuccess.title,
                        resultSuccess.message
                    )
                )
            }

            is Either.Failure -> {
                val error = result.value
                // Both special cases need a `ValidationErrorEntity` with a matching reason and
                // keep the server's title and message as they are. A `ValidationErrorEntity` with
                // any other reason falls to `mapper.map`, the same as a non-validation error.
                val shareGbError: ErrorInfo = when {
                    error is ValidationErrorEntity && error.reason == ValidationReason.RecipientNotFound ->
                        ShareGbError.RecipientNotFoundShareGbError(error.title, error.message)

                    error is ValidationErrorEntity && error.reason == ValidationReason.RecipientHasIncorrectPricePlan ->
                        ShareGbError.IncorrectPricePlanShareGbError(error.title, error.message)

                    else -> mapper.map(error)
                }
                Either.Failure(shareGbError)
            }
        }
    }

    /**
     * `recipientPhoneNumber` is appended to the prefix unchanged, and `quantityItem.bytes` sets
     * how much data is shared.
     */
    data class Params(
        val subscriptionContext: SubscriptionContext,
        val recipientPhoneNumber: String,
        val quantityItem: QuantityItem
    )
}
