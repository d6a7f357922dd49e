package app.ui.discount;

import actions.Action;
import profile.notifications.NotificationToggle;

import java.io.Serializable;

public final class ToggleEventAction implements Ce.a_2 {
    public final int kind;
    public final Ce.l_2 callback;
    public final Serializable value;

    public ToggleEventAction(Ce.l_2 callback, Serializable action, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke((Action) this.value);
                return oe.G_2.a;
            default:
                // Sends the opposite of the current enabled value, so enabled true sends false.
                // kind 0 instead passes the value as an Action.
                Boolean bool = !((NotificationToggle) this.value).enabled;
                this.callback.invoke(bool);
                return oe.G_2.a;
        }
    }
}
