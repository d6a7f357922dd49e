/*
 * RxJava Scheduler that runs work on the calling thread at the moment it is scheduled, before the
 * call returns. Direct scheduling and the single shared worker both follow this inline rule and
 * return the same already-disposed Disposable. Any request with a delay or a period throws
 * UnsupportedOperationException instead of running, so operators that ask for timed scheduling
 * fail on this scheduler.
 */
package app.scheduler

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit

object ImmediateScheduler : Scheduler() {
        /**
         * createWorker hands out this one instance each time.
         */
        private val worker = ImmediateWorker()
        /**
         * One shared instance, with dispose() called once at creation, is returned by every scheduleDirect call.
         */
        private val disposable = Disposable.fromRunnable(Functions.EMPTY_RUNNABLE)
                .apply { dispose() }

        override fun createWorker(): Scheduler.Worker = worker
        /**
         * The runnable has already finished when this returns, and any exception it throws reaches
         * the caller directly.
         */
        override fun scheduleDirect(runnable: Runnable): Disposable {
                runnable.run()
                return disposable
        }

        /**
         * Even a zero delay is rejected, since this overload throws without looking at its
         * arguments.
         */
        override fun scheduleDirect(runnable: Runnable, delay: Long, unit: TimeUnit): Disposable {
                throw UnsupportedOperationException("This scheduler doesn't support delayed execution")
        }

        override fun schedulePeriodicallyDirect(
                action: Runnable,
                initialDelay: Long,
                period: Long,
                unit: TimeUnit,
        ): Disposable {
                throw UnsupportedOperationException("This scheduler doesn't support periodic execution")
        }

        /**
         * Worker with the same rules: schedule runs inline, dispose does nothing, delayed and periodic calls
         * throw.
         */
        class ImmediateWorker : Scheduler.Worker() {
                /**
                 * Rx operators that schedule with a delay reach this overload and get the
                 * exception.
                 */
                override fun schedule(runnable: Runnable, delay: Long, unit: TimeUnit): Disposable {
                        throw UnsupportedOperationException("This scheduler doesn't support delayed execution")
                }

                override fun dispose() {

                }

                /**
                 * This stays false even after dispose, so the worker keeps accepting work.
                 */
                override fun isDisposed(): Boolean = false

                override fun schedule(runnable: Runnable): Disposable {
                        runnable.run()
                        return disposable
                }

                override fun schedulePeriodically(runnable: Runnable, initialDelay: Long, period: Long, unit: TimeUnit): Disposable {
                        throw UnsupportedOperationException("This scheduler doesn't support periodic execution")
                }
        }
}
