/*
 * Returns an object picked by the kind fixed at construction: a new EventStore for every kind but
 * 1, and a main-thread Handler for kind 1.
 */
package app.ui.discount;

import android.os.Handler;
import android.os.Looper;
import com.soltevio.ui.topup.recurring.supsend.SuspendRecurringSubscriptionActivity;
import events.EventStore;

/** The kinds of HandlerFactory that no file creates, moved here unchanged. */
final class HandlerFactoryOtherKinds {
    public final int kind;

    HandlerFactoryOtherKinds(int i) {
        this.kind = i;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new EventStore<>();
            case 1:
                // Bound to the main looper, so work posted to it runs on the UI thread whichever
                // thread called invoke.
                return new Handler(Looper.getMainLooper());
            default:
                int defaultCode2 = SuspendRecurringSubscriptionActivity.COMPOSE_KEY;
                return new EventStore<>();
        }
    }
}
