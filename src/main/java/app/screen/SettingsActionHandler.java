package app.screen;

import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import profile.notifications.ActivatePushWish;
import profile.notifications.DeactivatePushWish;

/**
 * The notification settings screen's push switch (its id 1, the handler that follows
 * ActivityActionHandler's kind 2, the close): takes the switch's new value and asks to activate or
 * deactivate push notifications through the activity's wishes.
 */
public final class SettingsActionHandler implements Function1<Boolean, Unit> {
    public final int id;
    public final NotificationsSettingsActivity activity;

    public SettingsActionHandler(int id, NotificationsSettingsActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean active) {
        activity.getEmailFlow().getValue().onNext(active ? ActivatePushWish.INSTANCE : DeactivatePushWish.INSTANCE);
        return Unit.INSTANCE;
    }
}
