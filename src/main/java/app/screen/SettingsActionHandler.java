package app.screen;

import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import profile.notifications.ActivatePushWish;
import profile.notifications.CloseWish;
import profile.notifications.DeactivatePushWish;

/**
 * The notification settings screen's handlers, sent to the activity's wishes: id 0 closes the
 * screen; id 1 takes the push switch's new value and asks to activate or deactivate push
 * notifications.
 */
public final class SettingsActionHandler implements Function0<Unit>, Function1<Boolean, Unit> {
    public final int id;
    public final NotificationsSettingsActivity activity;

    public SettingsActionHandler(int id, NotificationsSettingsActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.getEmailFlow().getValue().onNext(CloseWish.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Boolean active) {
        activity.getEmailFlow().getValue().onNext(active ? ActivatePushWish.INSTANCE : DeactivatePushWish.INSTANCE);
        return Unit.INSTANCE;
    }
}
