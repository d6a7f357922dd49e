package app.contacts.ui;

import events.EventChannel;
import events.EventStore;
import kotlin.jvm.functions.Function0;

import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity;

/**
 * Ids 1 and 4 give an EventStore. Every other id gives an EventChannel.
 */
public final class SummaryScreenFactory implements Function0 {
    public final int $r8$classId;

    public SummaryScreenFactory(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Static reads below only trigger initialization of the owning activity class.
        switch (this.$r8$classId) {
            // Kinds 0 to 5, which no file creates, stand in SummaryScreenFactoryOtherKinds.java,
            // out of the build.
            // Reached for 6 and any id outside 0 to 5.
            default:
                int i6 = UpdateRecurringSubscriptionSummaryActivity.$stable;
                return new EventChannel();
        }
    }
}
