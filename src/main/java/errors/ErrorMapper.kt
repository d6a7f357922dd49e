package errors

import app.errors2.toThrowable

/** Turns a failed API call's error into the exception that callers see. */
object ErrorMapper {
    fun toThrowable(error: ApiError): Throwable = error.toThrowable()
}
