/*
 * Flips a notification toggle: invoke reads the enabled flag of the NotificationToggle held in
 * value, passes its negation to callback and returns Unit.
 */
package app.ui.discount;

import profile.notifications.NotificationToggle;

import java.io.Serializable;

/**
 * ToggleEventAction's other kind, moved here unchanged: profile.notifications.NotificationToggle is in
 * no file.
 */
final class ToggleEventActionOtherKinds {
    public final int kind;
    public final Ce.l_2 callback;
    public final Serializable value;

    ToggleEventActionOtherKinds(Ce.l_2 callback, Serializable action, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = action;
    }

    public final Object invoke() {
        switch (this.kind) {
            default:
                // Every kind takes this path; value must be a NotificationToggle, or the cast
                // throws ClassCastException.
                Boolean bool = !((NotificationToggle) this.value).enabled;
                this.callback.invoke(bool);
                return kotlin.Unit.INSTANCE;
        }
    }
}
