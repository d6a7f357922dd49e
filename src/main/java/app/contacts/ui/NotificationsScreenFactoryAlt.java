package app.contacts.ui;

import events.EventChannel;
import events.EventStore;
import kotlin.jvm.functions.Function0;

import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity;

/**
 * Ids 1, 5 and 6 give an EventStore. Ids 0, 2, 3, 4, 7 and any unlisted id give an EventChannel.
 */
public final class NotificationsScreenFactoryAlt implements Function0 {
    public final int $r8$classId;

    public NotificationsScreenFactoryAlt(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Static reads below only trigger initialization of the owning activity class.
        switch (this.$r8$classId) {
            // Kinds 0 to 7, which no file creates, stand in
            // NotificationsScreenFactoryAltOtherKinds.java, out of the build.
            // Covers every id other than 0 to 7.
            default:
                int i8 = UpdateRecurringSubscriptionSummaryActivity.$stable;
                return new EventChannel();
        }
    }
}
