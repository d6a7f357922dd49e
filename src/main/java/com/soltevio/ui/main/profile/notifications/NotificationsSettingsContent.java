/*
 * Renders the push-service settings screen from two held states. Nothing is drawn unless the
 * settings state is non-null. The EventTriggerPair is passed through without a null check. Two
 * callbacks bound to the activity are remembered in separate replace groups and rebuilt only when
 * changedInstance reports a different activity. PushServiceScreen then receives the settings
 * state, the pair and both callbacks.
 */
package com.soltevio.ui.main.profile.notifications;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.compose2.CountdownComponentsKt;
import app.contacts.ActivityActionHandler;
import profile.notifications.NotificationsSettingsState;
import app.screen.SettingsActionHandler;
import app.ui.compose.EventTriggerPair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationsSettingsContent implements Function2 {
    public final MutableState state;
    public final NotificationsSettingsActivity activity;
    /**
     * This is read only after the settings state is non-null. While the settings state is null, a
     * change here alone records no read in this scope.
     */
    public final MutableState userState;

    public NotificationsSettingsContent(MutableState composeState, NotificationsSettingsActivity notificationsSettingsActivity, MutableState composeState2) {
        this.state = composeState;
        this.activity = notificationsSettingsActivity;
        this.userState = composeState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when flags & 3 == 2 (for example 6) and composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NotificationsSettingsState settingsState = (NotificationsSettingsState) this.state.getValue();
            if (settingsState != null) {
                EventTriggerPair eventTriggerPair = (EventTriggerPair) this.userState.getValue();
                composer.startReplaceGroup(1182616111);
                NotificationsSettingsActivity notificationsSettingsActivity = this.activity;
                boolean lChanged = composer.changedInstance(notificationsSettingsActivity);
                Object objG = composer.rememberedValue();
                if (lChanged || objG == Composer.Companion.getEmpty()) {
                    // The first composition finds the Empty marker and builds the handler. Later
                    // compositions with the same activity hand PushServiceScreen the same
                    // instance.
                    objG = new ActivityActionHandler(2, notificationsSettingsActivity);
                    composer.updateRememberedValue(objG);
                }
                Function0<Unit> function0 = (Function0) objG;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1182619649);
                boolean lChanged2 = composer.changedInstance(notificationsSettingsActivity);
                Object objG2 = composer.rememberedValue();
                if (lChanged2 || objG2 == Composer.Companion.getEmpty()) {
                    objG2 = new SettingsActionHandler(1, notificationsSettingsActivity);
                    composer.updateRememberedValue(objG2);
                }
                composer.endReplaceGroup();
                // The handlers arrive as a no-argument Function0 and then a one-argument
                // Function1, the second cast inline. The trailing 0 sets no change bits for any
                // parameter.
                CountdownComponentsKt.PushServiceScreen(settingsState, eventTriggerPair, function0, (Function1) objG2, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
