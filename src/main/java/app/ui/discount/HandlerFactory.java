package app.ui.discount;

import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity;
import events.EventChannel;

public final class HandlerFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public HandlerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                int defaultCode = ManageRecurringSubscriptionActivity.$stable;
                return new EventChannel<>();
            // Kinds 0 and 1 and the default, which no file creates, stand in
            // HandlerFactoryOtherKinds.java, out of the build.
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
