/*
 * Runs Runnables on an Android Handler's thread by posting Messages. The scheduler's c posts a
 * task with no delay, and a creates a HandlerBackedWorker. The worker's b posts with a delay and
 * tags each message with the worker. Its f marks the worker disposed and removes every message
 * tagged with it, so later b calls post nothing and return Ud.c_2.INSTANCE. HandlerTask wraps each
 * Runnable. Its f removes its own pending message, and its run sends any Throwable to ke.a_2.a
 * instead of letting it reach the Looper. Messages are marked asynchronous when async is true.
 */
package mainthread;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerBackedScheduler extends Qd.g_2 {
    public final boolean async;
    public final Handler handler;

    public static final class HandlerBackedWorker extends Qd.g_2.c_2 {
        /**
         * Written by f and read by b, possibly on different threads. volatile makes the disposal
         * visible to b at once.
         */
        public volatile boolean disposed;
        public final boolean async;
        public final Handler handler;

        public HandlerBackedWorker(Handler handler, boolean z) {
            this.handler = handler;
            this.async = z;
        }

        @Override
        public final void f() {
            this.disposed = true;
            // Removes every pending message whose obj is this worker, which is why b tags each
            // message.
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public final Rd.b_2 b(Runnable runnable, long j, TimeUnit timeUnit) {
            // A null unit fails before anything is posted.
            if (timeUnit == null) {
                throw new NullPointerException("unit == null");
            }
            if (this.disposed) {
                return Ud.c_2.INSTANCE;
            }
            HandlerTask handlerTask = new HandlerTask(this.handler, runnable);
            Message obtain = Message.obtain(this.handler, handlerTask);
            // Tagging the message with the worker lets disposal remove all of its pending messages.
            obtain.obj = this;
            if (this.async) {
                obtain.setAsynchronous(true);
            }
            // The delay is converted to milliseconds, for example 2 SECONDS becomes 2000 ms.
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(j));
            // Checks disposal again after posting. If f ran between the first check and
            // sendMessageDelayed, its removal may have missed this message, so it is removed here.
            if (this.disposed) {
                this.handler.removeCallbacks(handlerTask);
                return Ud.c_2.INSTANCE;
            }
            return handlerTask;
        }
    }

    public static final class HandlerTask implements Runnable, Rd.b_2 {
        public final Handler handler;
        public final Runnable runnable;

        public HandlerTask(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public final void f() {
            // Removes this task's message if it is still pending. Once the task has run, this does
            // nothing.
            this.handler.removeCallbacks(this);
        }

        @Override
        public final void run() {
            try {
                this.runnable.run();
            } catch (Throwable th) {
                // Nothing is rethrown, so a failing Runnable does not reach the Handler's Looper.
                ke.a_2.a(th);
            }
        }
    }

    public HandlerBackedScheduler(Handler handler) {
        this.handler = handler;
        // async is always true for schedulers built here.
        this.async = true;
    }

    @Override
    public final Qd.g_2.c_2 a() {
        return new HandlerBackedWorker(this.handler, this.async);
    }

    @Override
    public final Rd.b_2 c(Runnable runnable, TimeUnit timeUnit) {
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        HandlerTask handlerTask = new HandlerTask(this.handler, runnable);
        Message obtain = Message.obtain(this.handler, handlerTask);
        if (this.async) {
            obtain.setAsynchronous(true);
        }
        // The delay is always zero, and timeUnit is only null-checked. The message is not tagged,
        // so only HandlerTask.f can remove it.
        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(0L));
        return handlerTask;
    }
}
