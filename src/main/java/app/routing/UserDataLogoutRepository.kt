package app.routing

import app.errors.AppError
import app.usecases.auth.RemoveAllUserDataUseCase
import arrow.core.Either

/**
 * Logs the signed-in user out before a one-time-token link signs someone in: the user's data and
 * session on this device are removed. A step that throws propagates to the caller.
 */
class UserDataLogoutRepository(
  private val removeAllUserData: RemoveAllUserDataUseCase
) : LogoutRepository {
  override suspend fun logout(): Either<AppError, Unit> {
    removeAllUserData()
    return Either.Right(Unit)
  }
}
