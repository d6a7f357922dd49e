/*
 * Turns each ErrorEntity case into an ErrorInfo for display. Some cases keep the entity's own
 * title and message. Others use fixed texts from the injected ClientInfo or from
 * CommonErrorHolder. Several cases first log an exception under a shared tag.
 */
package app.errormapping

import app.error.ErrorEntity
import app.error2.ErrorInfo
import app.error2.GenericError
import app.error2.NoInternetConnectionError
import app.error2.TimeoutError
import app.error2.ValidationError
import app.network.api.ClientInfo
import app.util2.NoOpLogger

class ErrorMapper(
    private val texts: ClientInfo,
    private val mapToNotFoundError: CommonErrorHolder,
) {

    /**
     * The when has no else branch, so each new ErrorEntity subtype must get its own branch here.
     */
    fun map(errorEntity: ErrorEntity): ErrorInfo {
        return when (errorEntity) {
            is ErrorEntity.UnknownErrorEntity,
            is ErrorEntity.ValidationErrorEntity -> {
                // Unknown and validation errors share this branch, so both become a
                // ValidationError with the entity's title and message. The Exception is only
                // handed to the logger and is never thrown.
                NoOpLogger.log("ExampleTelco", errorEntity.let { Exception("${it.title} ${it.message}") })
                ValidationError(errorEntity.title, errorEntity.message)
            }

            is ErrorEntity.TimeoutErrorEntity -> {
                // A timeout carries only texts.clientId, and nothing is logged.
                TimeoutError(texts.clientId)
            }

            is ErrorEntity.NoInternetErrorEntity -> {
                // The no-internet error takes clientScope and clientSecret from texts, in that
                // order.
                NoInternetConnectionError(texts.clientScope, texts.clientSecret)
            }

            is ErrorEntity.NotFoundErrorEntity -> {
                // The message comes from CommonErrorHolder's ClientInfo rather than from texts,
                // and the title is left empty.
                NoOpLogger.log("ExampleTelco", Exception("Data not found"))
                GenericError(
                    title = "",
                    message = mapToNotFoundError.commonErrorTexts.clientId
                )
            }

            is ErrorEntity.InvalidGrantErrorEntity -> {
                // Handled exactly like the validation branch: it is logged and keeps the server
                // title and message.
                NoOpLogger.log("ExampleTelco", errorEntity.let { Exception("${it.title} ${it.message}") })
                ValidationError(errorEntity.title, errorEntity.message)
            }

            is ErrorEntity.OneTimePasswordExpiredErrorEntity -> {
                // Same shape as the unexpected-error fallback but without any logging.
                GenericError(
                    title = "",
                    message = texts.clientId
                )
            }

            is ErrorEntity.BadRequestErrorEntity -> {
                // Keeps the entity's title and message but returns a GenericError instead of a
                // ValidationError.
                NoOpLogger.log("ExampleTelco", errorEntity.let { Exception("${it.title} ${it.message}") })
                GenericError(title = errorEntity.title, message = errorEntity.message)
            }

            is ErrorEntity.InvalidModelErrorEntity,
            is ErrorEntity.UnexpectedErrorEntity -> {
                // Logs the entity's own throwable directly, instead of building a new Exception
                // from its title and message.
                NoOpLogger.log(errorEntity.throwable)
                GenericError(
                    title = "",
                    message = texts.clientId
                )
            }
        }
    }
}
