package app.scheduler

import Qd.g_2
import Rd.b_2
import Rd.d_2
import Vd.a_2
import Yd.i_2
import java.util.concurrent.TimeUnit

/**
 * Runs each runnable synchronously on the calling thread; delayed and periodic requests always
 * throw UnsupportedOperationException.
 */
object ImmediateScheduler : g_2() {
        private val worker = ImmediateWorker()
        /**
         * One shared instance, with f() called once at creation, is returned by every b call.
         */
        private val disposable = d_2(a_2.b)
                .apply { f() }

        override fun a(): g_2.c_2 = worker
        /**
         * The runnable has finished before this returns.
         */
        override fun b(runnable: Runnable): b_2 {
                runnable.run()
                return disposable
        }

        override fun c(runnable: Runnable, unit: TimeUnit): b_2 {
                throw UnsupportedOperationException("This scheduler doesn't support delayed execution")
        }

        override fun d(
                action: i_2.a_2,
                initialDelay: Long,
                period: Long,
                unit: TimeUnit,
        ): b_2 {
                throw UnsupportedOperationException("This scheduler doesn't support periodic execution")
        }

        /**
         * Worker with the same rules: c runs inline, f does nothing, delayed and periodic calls
         * throw.
         */
        class ImmediateWorker : g_2.c_2() {
                override fun b(runnable: Runnable, delay: Long, unit: TimeUnit): b_2 {
                        throw UnsupportedOperationException("This scheduler doesn't support delayed execution")
                }

                override fun f() {

                }

                override fun c(runnable: Runnable) {
                        runnable.run()
                }

                override fun e(runnable: Runnable, initialDelay: Long, period: Long, unit: TimeUnit): b_2 {
                        throw UnsupportedOperationException("This scheduler doesn't support periodic execution")
                }
        }
}
