/*
 * Exposes one HandlerBackedScheduler bound to the main Looper. It is built in a nested holder, so
 * creation happens when MainThreadSchedulers is first initialised. A null or a Throwable during
 * creation is passed to fe.e_2.c, and its result is thrown from the static initializer.
 */
package mainthread;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadSchedulers {
    public static final Qd.g_2 mainThread;

    static {
        HandlerBackedScheduler scheduler;
        try {
            // Reading this field triggers MainThreadHolder's static initializer, which creates the
            // scheduler.
            scheduler = MainThreadHolder.scheduler;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable t) {
            throw fe.e_2.c(t);
        }
        mainThread = scheduler;
    }

    public static final class MainThreadHolder {
        public static final HandlerBackedScheduler scheduler;

        static {
            Looper mainLooper = Looper.getMainLooper();
            Qd.g_2 mainThreadScheduler = MainThreadSchedulers.mainThread;
            // A Handler on the main Looper makes every posted task run on the main thread.
            scheduler = new HandlerBackedScheduler(new Handler(mainLooper));
        }
    }
}
