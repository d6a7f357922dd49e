package app.routing

import app.deeplink.model.DeepLinkNavigation
import app.errors.AppError
import app.api.AuthStore
import arrow.core.Either
import arrow.core.Option
import io.reactivex.rxjava3.core.Observable
import schedulers.AppSchedulers

/**
 * What RoutingStore runs: the pending deep link (initializeDeepLinker), whether a session is
 * active, and the logout a one-time-token link needs first (logOutIfNeeded).
 */
class RoutingUseCases(
  val deepLinker: DeepLinker,
  val logoutUseCase: LogoutIfNeededUseCase,
  val schedulers: AppSchedulers,
) {
  fun isLoggedIn(): Observable<Boolean> =
    Observable.fromCallable { logoutUseCase.sessionHolder.sessionApi.isSessionActive }
}

/** Resolves the link the app was opened with, once; none when it was opened plainly. */
interface DeepLinker {
  suspend fun initialize(): Option<DeepLinkNavigation>
}

class LogoutIfNeededUseCase(
  val sessionHolder: SessionHolder,
  val logoutRepository: LogoutRepository,
)

class SessionHolder(val sessionApi: AuthStore)

interface LogoutRepository {
  suspend fun logout(): Either<AppError, Unit>
}
