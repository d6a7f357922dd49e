/*
 * Starts a session, turns its entities into guide steps and packages them with the code, a legal
 * attribution string and an early expiry time. Repository failures pass through the first step
 * unchanged. The mapper converts them to ErrorInfo only at the end, so both paths return the same
 * error type.
 */
package app.identity.mobywatel

import app.error.ErrorEntity
import app.error2.ErrorInfo
import app.error3.IdentityConfirmationContent
import app.errormapping.ErrorMapper
import app.core.Either
import app.network.api.MObywatelApi
import app.api.SessionSource as ReceiptApi
import app.util2.DimensionUtils

class StartMObywatelSessionUseCase(
    private val repository: MObywatelApi,
    private val appRepository: ReceiptApi,
    private val mapToError: ErrorMapper,
    private val mapToIdentityConfirmationGuideStep: MapToIdentityConfirmationGuideStep,
    private val parseExpirationDateToTimestamp: ParseExpirationDateToTimestamp,
    private val patchExpireTime: DimensionUtils,
) {

    suspend operator fun invoke(): Either<ErrorInfo, IdentityConfirmationContent> {
        val run: Either<ErrorEntity, IdentityConfirmationContent> = when (val result = repository.startMObywatelSession()) {
            is Either.Success -> {
                val id = result.value
                // Entities keep the order the server sent them in, and the resulting list is
                // copied into an ArrayList.
                id
                    .entities
                    .map { session -> mapToIdentityConfirmationGuideStep(session) }
                    .let { entityList ->
                        val playPolicy = appRepository.getReceiptLocale()
                        // If the parsed expiry is 1,000,000 ms, the stored timestamp is 760,000
                        // ms, so the countdown reaches its expired state four minutes sooner.
                        Either.Success(
                            IdentityConfirmationContent(
                                guideSteps = ArrayList(entityList),
                                googlePlayLegalAttribution = playPolicy,
                                code = id.code,
                                // expire 4 minutes before the reported expiration date
                                codeExpirationTimestamp = parseExpirationDateToTimestamp(id.expirationDate) - 240000L,
                            )
                        )
                    }
            }
            is Either.Failure -> result
        }

        // A success is rewrapped only because the error type parameter changes from ErrorEntity to
        // ErrorInfo.
        return when (run) {
            is Either.Success -> Either.Success(run.value)
            is Either.Failure -> Either.Failure(mapToError.map(run.error))
        }
    }

}
