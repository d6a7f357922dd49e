/*
 * Converts error entities into throwables: no-internet maps to a fixed exception, titled errors to
 * a snackbar exception, and not-found and timeout to an UnknownException with no status, while
 * unexpected and invalid-model entities rethrow their wrapped throwable instead of returning.
 */
package app.errors2

import app.error.ErrorEntity
import app.error.ErrorEntity.BadRequestErrorEntity
import app.error.ErrorEntity.InvalidGrantErrorEntity
import app.error.ErrorEntity.InvalidModelErrorEntity
import app.error.ErrorEntity.NoInternetErrorEntity
import app.error.ErrorEntity.NotFoundErrorEntity
import app.error.ErrorEntity.OneTimePasswordExpiredErrorEntity
import app.error.ErrorEntity.TimeoutErrorEntity
import app.error.ErrorEntity.UnexpectedErrorEntity
import app.error.ErrorEntity.UnknownErrorEntity
import app.error.ErrorEntity.ValidationErrorEntity
import app.error.TitledMessage

internal fun ErrorEntity.toThrowable(): Throwable = when (this) {
    is NoInternetErrorEntity -> NoInternetException
    is BadRequestErrorEntity,
    is ValidationErrorEntity,
    is InvalidGrantErrorEntity,
    is UnknownErrorEntity,
    is OneTimePasswordExpiredErrorEntity -> {
        // The cast requires all five entity types above to implement TitledMessage, or it throws
        // ClassCastException.
        val presentableError = this as TitledMessage
        SnackbarPresentableException(presentableError.title, presentableError.message)
    }
    is UnexpectedErrorEntity -> throw this.throwable
    is InvalidModelErrorEntity -> throw this.throwable
    is NotFoundErrorEntity,
    is TimeoutErrorEntity -> UnknownException()
}
