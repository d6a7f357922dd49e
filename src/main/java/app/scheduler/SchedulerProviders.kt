/*
 * Groups two injected providers into a UseCaseDispatcher. It returns the execution provider as
 * executionThread and the other as postThread, unchanged, through getters.
 */
package app.scheduler

import app.util2.BinaryIo

class SchedulerProviders(
        private val executionThreadProvider: SchedulerProvider,
        private val postThreadProvider: BinaryIo,
) : UseCaseDispatcher {
        override val executionThread
                get() = executionThreadProvider
        override val postThread
                get() = postThreadProvider
}
