package mainthread;

import android.os.Handler;
import android.os.Looper;

/**
 * Exposes one scheduler that posts work to the main Looper through a Handler.
 */
public final class MainThreadSchedulers {
    public static final io.reactivex.rxjava3.core.Scheduler mainThread;

    static {
        HandlerBackedScheduler scheduler;
        try {
            scheduler = MainThreadHolder.scheduler;
            if (scheduler == null) {
                // A null scheduler is reported as an exception. Any throwable during setup goes
                // through io.reactivex.rxjava3.internal.util.ExceptionHelper.c and is rethrown.
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable t) {
            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(t);
        }
        mainThread = scheduler;
    }

    public static final class MainThreadHolder {
        public static final HandlerBackedScheduler scheduler;

        static {
            Looper mainLooper = Looper.getMainLooper();
            io.reactivex.rxjava3.core.Scheduler mainThreadScheduler = MainThreadSchedulers.mainThread;
            scheduler = new HandlerBackedScheduler(new Handler(mainLooper));
        }
    }
}
