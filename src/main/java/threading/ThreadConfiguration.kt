package threading

/** The scheduler that a screen's clicks are delivered on (the use cases' post thread: the main looper). */
typealias ThreadConfiguration = app.scheduler.SchedulerProvider
