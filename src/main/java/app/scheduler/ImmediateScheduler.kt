package app.scheduler

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import Rd.d_2
import io.reactivex.rxjava3.internal.functions.Functions
import Yd.i_2
import java.util.concurrent.TimeUnit

/**
 * Runs each runnable synchronously on the calling thread; delayed and periodic requests always
 * throw UnsupportedOperationException.
 */
object ImmediateScheduler : Scheduler() {
        private val worker = ImmediateWorker()
        /**
         * One shared instance, with f() called once at creation, is returned by every b call.
         */
        private val disposable = d_2(Functions.EMPTY_RUNNABLE)
                .apply { f() }

        override fun a(): Scheduler.c_2 = worker
        /**
         * The runnable has finished before this returns.
         */
        override fun b(runnable: Runnable): Disposable {
                runnable.run()
                return disposable
        }

        override fun c(runnable: Runnable, unit: TimeUnit): Disposable {
                throw UnsupportedOperationException("This scheduler doesn't support delayed execution")
        }

        override fun d(
                action: i_2.a_2,
                initialDelay: Long,
                period: Long,
                unit: TimeUnit,
        ): Disposable {
                throw UnsupportedOperationException("This scheduler doesn't support periodic execution")
        }

        /**
         * Worker with the same rules: c runs inline, f does nothing, delayed and periodic calls
         * throw.
         */
        class ImmediateWorker : Scheduler.c_2() {
                override fun b(runnable: Runnable, delay: Long, unit: TimeUnit): Disposable {
                        throw UnsupportedOperationException("This scheduler doesn't support delayed execution")
                }

                override fun f() {

                }

                override fun c(runnable: Runnable) {
                        runnable.run()
                }

                override fun e(runnable: Runnable, initialDelay: Long, period: Long, unit: TimeUnit): Disposable {
                        throw UnsupportedOperationException("This scheduler doesn't support periodic execution")
                }
        }
}
