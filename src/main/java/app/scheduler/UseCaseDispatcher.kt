package app.scheduler

/**
 * Where use cases run: their work on executionThread, their results delivered on postThread (the
 * Android main looper).
 */
interface UseCaseDispatcher {
    val executionThread: SchedulerProvider
    val postThread: SchedulerProvider
}
