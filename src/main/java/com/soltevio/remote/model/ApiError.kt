/*
 * Models an error body returned by the remote API and turns it into an ErrorEntity. The error
 * string picks the entity for five known types. Any other type, or a missing one, falls back to a
 * choice driven by the HTTP status code and by whether any title or message text came back. Title
 * and message are read through the nested details and context objects, and each defaults to an
 * empty string.
 */
package com.soltevio.remote.model

import app.domain.ValidationReason
import app.error.ErrorEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiError(
    @Json(name = "status_code") val statusCode: Int?,
    @Json(name = "error") val type: ErrorType? = null,
    @Json(name = "details") val details: Details?,
    @Json(name = "error_codes") val errorCode: ErrorCode?
) {
    @JsonClass(generateAdapter = true)
    class Details(
        @Json(name = "error_type") val errorType: String?,
        @Json(name = "context") val context: Context?
    ) {
        @JsonClass(generateAdapter = true)
        class Context(
            @Json(name = "title") val title: String?,
            @Json(name = "message") val message: String?
        )
    }

    enum class ErrorType {
        @Json(name = "validation_error")
        ValidationError,

        @Json(name = "invalid_grant")
        InvalidGrant,

        @Json(name = "not_found")
        NotFound,

        @Json(name = "payment_failed")
        PaymentFailed,

        @Json(name = "internal_server_error")
        InternalServerError,

        @Json(name = "unauthorized")
        Unauthorized,

        @Json(name = "bad_request")
        BadRequest,

        @Json(name = "receiver_incorrect_price_plan")
        RecipientHasIncorrectPricePlan,

        @Json(name = "receiver_msisdn_not_in_mv")
        RecipientNotFound,

        @Json(name = "receiver_msisdn_invalid")
        ReceiverMsisdnInvalid,

        @Json(name = "transaction_is_being_processed")
        TransactionIsBeingProcessed,

        @Json(name = "donor_is_receiver")
        DonorIsReceiver,

        @Json(name = "forbidden")
        Forbidden,

        @Json(name = "too_many_requests")
        TooManyRequests,

        @Json(name = "otp_reset_required")
        OtpResetRequired
    }

    /**
     * Holds the string found under the msisdn key of the error_codes object.
     */
    @JsonClass(generateAdapter = true)
    class ErrorCode(
        @Json(name = "msisdn") val code: String?
    )

    /**
     * The fallback uses the code argument, not the statusCode field. For example, type NotFound
     * with code 404 and a non-empty title gives NotFoundErrorEntity.
     */
    fun toErrorEntity(code: Int, body: String) = when (type) {
        ErrorType.OtpResetRequired -> ErrorEntity.OneTimePasswordExpiredErrorEntity(
            title,
            message
        )
        ErrorType.ValidationError -> ErrorEntity.ValidationErrorEntity(title, message, null)
        ErrorType.RecipientHasIncorrectPricePlan -> ErrorEntity.ValidationErrorEntity(
            title,
            message,
            ValidationReason.RecipientHasIncorrectPricePlan
        )
        ErrorType.RecipientNotFound -> ErrorEntity.ValidationErrorEntity(
            title,
            message,
            ValidationReason.RecipientNotFound
        )
        ErrorType.InvalidGrant -> ErrorEntity.InvalidGrantErrorEntity(
            title,
            message
        )
        else -> toErrorEntityNoType(code, body)
    }

    /**
     * A blank title and message leave no text to show, so the body is wrapped as an unexpected
     * error, or the status code is used if body is null. Otherwise 400 and 404 get their own
     * entities, and any other code becomes UnknownErrorEntity.
     */
    private fun toErrorEntityNoType(code: Int, body: String?) = if (title.isBlank() && message.isBlank()) {
        ErrorEntity.UnexpectedErrorEntity(UnsupportedOperationException(body ?: "status code: $code"))
    } else when (code) {
        400 -> ErrorEntity.BadRequestErrorEntity(
            title,
            message
        )
        404 -> ErrorEntity.NotFoundErrorEntity
        else -> ErrorEntity.UnknownErrorEntity(title, message)
    }

    /**
     * Recomputed on each access. A missing details or context gives an empty string, never null.
     */
    val title: String
        get() = details?.context?.title.orEmpty()

    val message: String
        get() = details?.context?.message.orEmpty()
}
