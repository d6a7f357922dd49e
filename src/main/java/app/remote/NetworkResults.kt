/*
 * Turns call failures (VoidMarker) into the app's ErrorEntity values and lifts Either results into
 * an Either with ErrorEntity errors. toAppResult and mapSuccess both send their failures through
 * toAppError, and toAppError passes HTTP errors to a Moshi parse of the response body.
 */
package app.remote

import c3.HttpError
import c3.NetworkError
import c3.UnexpectedError
import c3.VoidMarker

import app.error.ErrorEntity

import com.soltevio.remote.model.ApiError

import java.io.IOException
import java.net.SocketTimeoutException

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import app.core.Either

/**
 * SocketTimeoutException gives TimeoutErrorEntity and any other network throwable gives
 * NoInternetErrorEntity; among unexpected errors, only a JsonDataException becomes
 * InvalidModelErrorEntity.
 */
fun VoidMarker.toAppError(): ErrorEntity = when (this) {
    is HttpError -> toHttpErrorEntity()
    is NetworkError -> when (throwable) {
        is SocketTimeoutException -> ErrorEntity.TimeoutErrorEntity
        else -> ErrorEntity.NoInternetErrorEntity
    }
    is UnexpectedError ->
        if (throwable is JsonDataException) ErrorEntity.InvalidModelErrorEntity(throwable)
        else ErrorEntity.UnexpectedErrorEntity(throwable)
}

// Parses the error body as an ApiError; falls back to an unexpected error carrying the status code
private fun HttpError.toHttpErrorEntity(): ErrorEntity =
    try {
        // nonNull turns a JSON null into a JsonDataException, and malformed JSON throws an
        // IOException subclass, so both are caught below; if toErrorEntity yields null, code 500
        // gives the message "status code: 500".
        Moshi.Builder().build()
            .adapter<ApiError>(ApiError::class.java, emptySet(), null)
            .nonNull()
            .fromJson(body)
            ?.toErrorEntity(code, body)
            ?: ErrorEntity.UnexpectedErrorEntity(UnsupportedOperationException("status code: ${code}"))
    } catch (e: JsonDataException) {
        ErrorEntity.UnexpectedErrorEntity(e)
    } catch (e: IOException) {
        ErrorEntity.UnexpectedErrorEntity(e)
    }

fun Either<VoidMarker, Unit>.toAppResult(): Either<ErrorEntity, Unit> =
    when (this) {
        is Either.Success -> Either.Success(value)
        is Either.Failure -> Either.Failure(error.toAppError())
    }

/**
 * transform runs only on Success, so Success(listOf(a, b)) with { it.size } gives Success(2); a
 * Failure skips transform and only has its error converted.
 */
fun <B, C> Either<VoidMarker, B>.mapSuccess(transform: (B) -> C): Either<ErrorEntity, C> =
    when (this) {
        is Either.Success -> Either.Success(transform(value))
        is Either.Failure -> Either.Failure(error.toAppError())
    }
