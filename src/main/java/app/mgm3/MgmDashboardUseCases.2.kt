package app.mgm3

import app.mgm.dashboard.MgmDashboardContent
import app.mgm2.MgmDashboardContentUseCase
import app.error2.ErrorInfo
import app.scheduler.UseCaseDispatcher
import app.subscription4.ChangePrimarySubscriptionUseCase
import app.transition.TransitionHelper
import app.transition.DispatcherTransformers
import rx.RxCoroutines
import events.EventFlow
import app.core.Either

internal class MgmDashboardUseCases(
    private val dispatcher: UseCaseDispatcher,
    private val configRepository: ChangePrimarySubscriptionUseCase,
    private val contentRepository: MgmDashboardContentUseCase,
) {

    /**
     * Runs buildDashboardContent once on the dispatcher's scheduler and exposes its single result
     * as an event flow of either an error or the content.
     */
    fun getContent(): EventFlow<Either<ErrorInfo, MgmDashboardContent>> = TransitionHelper.createDisposable(
        dispatcher = dispatcher,
        execute = DispatcherTransformers.schedule(
            dispatcher,
            RxCoroutines.single {
                contentRepository.buildDashboardContent()
            },
        ),
        description = "toObservable(...)",
    )
}
