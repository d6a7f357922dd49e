package app.ui.discount;

import android.os.Handler;
import android.os.Looper;

import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity;
import com.soltevio.ui.topup.recurring.supsend.SuspendRecurringSubscriptionActivity;
import events.EventChannel;
import events.EventStore;

public final class HandlerFactory implements Ce.a_2 {
    public final int kind;

    public HandlerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new EventStore<>();
            case 1:
                // Work posted to this Handler runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 2:
                int defaultCode = ManageRecurringSubscriptionActivity.REQUEST_CODE;
                return new EventChannel<>();
            // kind 3 and any other unlisted kind return an EventStore, as kind 0 does.
            default:
                int defaultCode2 = SuspendRecurringSubscriptionActivity.COMPOSE_KEY;
                return new EventStore<>();
        }
    }
}
