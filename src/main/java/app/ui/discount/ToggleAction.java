/*
 * No-argument action that inverts a Boolean held in a Compose MutableState and then calls
 * onToggled.
 */
package app.ui.discount;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final Function0 onToggled;
    public final MutableState state;

    public ToggleAction(Function0 onToggled, MutableState state) {
        this.onToggled = onToggled;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState composeState = this.state;
        // The flip happens before onToggled runs, so the callback already sees the new value. A
        // null or non-Boolean state value throws.
        composeState.setValue(Boolean.valueOf(!((Boolean) composeState.getValue()).booleanValue()));
        this.onToggled.invoke();
        return Unit.INSTANCE;
    }
}
