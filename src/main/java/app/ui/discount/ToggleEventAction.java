package app.ui.discount;

import actions.Action;
import profile.notifications.NotificationToggle;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleEventAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Serializable value;

    public ToggleEventAction(Function1 callback, Serializable action, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke((Action) this.value);
                return Unit.INSTANCE;
            default:
                // Sends the opposite of the current enabled value, so enabled true sends false.
                // kind 0 instead passes the value as an Action.
                Boolean bool = !((NotificationToggle) this.value).enabled;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
        }
    }
}
