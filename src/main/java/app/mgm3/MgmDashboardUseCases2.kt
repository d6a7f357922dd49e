/*
 * Exposes the crew dashboard content as an Observable. The suspending content use case runs inside
 * rxSingle, and its arrow Either result is folded into the app's Either. The single is then put on
 * the dispatcher's schedulers and turned into an observable.
 */
package app.mgm3

import app.mgm.dashboard.MgmDashboardContent
import app.mgm2.GetMgmDashboardContentUseCase
import app.error2.ErrorInfo
import app.scheduler.UseCaseDispatcher
import app.subscription4.ChangePrimarySubscriptionUseCase
import app.rx.toObservable
import app.rx.applySchedulers
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle
import app.core.Either

class MgmDashboardUseCases2(
    val dispatcher: UseCaseDispatcher,
    val configRepository: ChangePrimarySubscriptionUseCase,
    private val contentRepository: GetMgmDashboardContentUseCase,
) {

    /**
     * rxSingle runs its block once per subscriber, so each subscription starts a new load.
     */
    fun getContent(): Observable<Either<ErrorInfo, MgmDashboardContent>> = toObservable(
        dispatcher = dispatcher,
        single = applySchedulers(
            dispatcher,
            rxSingle {
                // The use case answers with arrow's Either; the screen's flow carries the app's.
                contentRepository().fold<Either<ErrorInfo, MgmDashboardContent>>({ Either.Failure(it) }, { Either.Success(it) })
            },
        ),
        description = "toObservable(...)",
    )
}
