package errors

/** The error of a failed API call (SessionProvider reads it under this name). */
typealias ApiError = app.error.ErrorEntity
