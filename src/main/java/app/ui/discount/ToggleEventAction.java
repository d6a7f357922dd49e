package app.ui.discount;

import app.action.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.Serializable;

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
                return kotlin.Unit.INSTANCE;
            // The other kind (a notification toggle's switch) stands in ToggleEventActionOtherKinds.java, out of
            // the build: profile.notifications.NotificationToggle is in no file.
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
