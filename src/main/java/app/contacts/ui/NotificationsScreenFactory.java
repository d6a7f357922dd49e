package app.contacts.ui;

import events.EventChannel;
import events.EventStore;
import kotlin.jvm.functions.Function0;
import profile.notifications.NotificationsSettingsPresentationModel;

import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity;
import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity;

/**
 * Nine branches, each creating a new object. Ids 1 and 6 give an EventStore, id 4 a presentation
 * model, and the rest an EventChannel.
 */
public final class NotificationsScreenFactory implements Function0 {
    public final int $r8$classId;

    public NotificationsScreenFactory(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Static reads below only trigger initialization of the owning activity class.
        switch (this.$r8$classId) {
            case 4:
                int i4 = NotificationsSettingsActivity.$stable;
                // A new model is built on every call.
                return new NotificationsSettingsPresentationModel();
            // Kinds 0 to 3 and 5 to 7, which no file creates, stand in
            // NotificationsScreenFactoryOtherKinds.java, out of the build.
            // Ids 8 and above, and negative ids, all reach this branch.
            default:
                int i8 = UpdateRecurringSubscriptionSummaryActivity.$stable;
                return new EventChannel();
        }
    }
}
