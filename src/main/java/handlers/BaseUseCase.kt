package handlers

import app.scheduler.UseCaseDispatcher
import io.reactivex.rxjava3.core.Scheduler

/**
 * The base of the app's use cases: they run their work on the dispatcher's execution thread and
 * deliver results on its post thread.
 */
abstract class BaseUseCase(protected val dispatcher: UseCaseDispatcher) {

    fun subscribeScheduler(): Scheduler = dispatcher.executionThread.scheduler()
}
