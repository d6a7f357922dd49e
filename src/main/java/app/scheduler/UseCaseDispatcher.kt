package app.scheduler

import io.reactivex.rxjava3.core.Scheduler

/**
 * Where use cases run: their work on executionThread, their results delivered on postThread (the
 * Android main looper).
 */
interface UseCaseDispatcher {
    val executionThread: SchedulerProvider
    val postThread: SchedulerProvider

    /** The post thread's scheduler: where a screen's clicks are delivered. */
    fun mainScheduler(): Scheduler = postThread.scheduler()
}
