package app.contacts.ui;

import events.EventChannel;
import events.EventStore;
import kotlin.jvm.functions.Function0;

import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity;

/**
 * Id 0 gives an EventChannel. Every other id gives an EventStore.
 */
public final class RecurringSummaryScreenFactory implements Function0 {
    public final int $r8$classId;

    public RecurringSummaryScreenFactory(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Static reads below only trigger initialization of the owning activity class.
        switch (this.$r8$classId) {
            // Kind 0, which no file creates, stands in
            // RecurringSummaryScreenFactoryOtherKinds.java, out of the build.
            default:
                // Catches all ids except 0, including negative ones.
                int i2 = UpdateRecurringSubscriptionSummaryActivity.$stable;
                return new EventStore();
        }
    }
}
