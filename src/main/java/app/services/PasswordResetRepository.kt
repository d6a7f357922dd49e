package app.services

import app.core.Either
import app.error.ErrorEntity
import app.errors2.toThrowable
import app.network.api.SessionApi

/**
 * The password reminder's request: sends the reset message through the session API given as
 * [service]. (The library code that the shrinker merged into this class stands in
 * PasswordResetRepositoryLibraryCopies.kt.)
 */
class PasswordResetRepository(var service: Any?) {

    suspend fun sendPasswordResetEmail(email: String?): Any {
        // The address goes as given: the helper L_2.c that it passed through before the request
        // is in no file.
        val normalizedEmail = email!!
        val result = (service as SessionApi).sendPasswordResetMessage(normalizedEmail) as Either<*, *>
        // A Failure is thrown as an exception; every other result is returned unchanged.
        if (result is Either.Failure<*>) {
            throw (result.error as ErrorEntity).toThrowable()
        }
        return result
    }
}
