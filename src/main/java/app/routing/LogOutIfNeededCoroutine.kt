package app.routing

import app.errors.AppError
import arrow.core.Either
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle

fun RoutingUseCases.logOutIfNeeded(): Observable<Either<AppError, Unit>> {
  // Emits one Either. When no session is active, logout is skipped and Right(Unit) is returned
  // directly.
  return rxSingle {
    val useCase = logoutUseCase
    // Only an active session has to be logged out
    if (useCase.sessionHolder.sessionApi.isSessionActive) {
      useCase.logoutRepository.logout()
    } else {
      Either.Right(Unit)
    }
  }.toObservable()
}
