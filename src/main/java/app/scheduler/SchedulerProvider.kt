package app.scheduler

import io.reactivex.rxjava3.core.Scheduler

/**
 * Gives the scheduler that one side of a use case runs on.
 */
interface SchedulerProvider {
    fun scheduler(): Scheduler
}
