/*
 * A closed set of error kinds: objects for errors with no details, TitledMessage cases that carry
 * a title and message, and ThrowableError cases that wrap the underlying Throwable.
 */
package app.error

import app.domain.ValidationReason

sealed interface ErrorEntity {

    data object NoInternetErrorEntity : ErrorEntity

    data class OneTimePasswordExpiredErrorEntity(

        override val title: String,
        override val message: String,

        ) : ErrorEntity, TitledMessage

    /**
     * This case holds the Throwable; UnexpectedErrorEntity has the same shape, so callers must
     * tell the two apart by type.
     */
    data class InvalidModelErrorEntity(

        override val throwable: Throwable,

        ) : ErrorEntity, ThrowableError

    data object TimeoutErrorEntity : ErrorEntity

    data class InvalidGrantErrorEntity(

        override val title: String,
        override val message: String,

        ) : ErrorEntity, TitledMessage

    /**
     * Like the other titled errors, but it also carries a reason, which may be null.
     */
    data class ValidationErrorEntity(

        override val title: String,
        override val message: String,

        val reason: ValidationReason?,

        ) : ErrorEntity, TitledMessage

    data class BadRequestErrorEntity(

        override val title: String,
        override val message: String,

        ) : ErrorEntity, TitledMessage

    data object NotFoundErrorEntity : ErrorEntity

    data class UnknownErrorEntity(

        override val title: String,
        override val message: String,

        ) : ErrorEntity, TitledMessage

    data class UnexpectedErrorEntity(

        override val throwable: Throwable,

        ) : ErrorEntity, ThrowableError

}
