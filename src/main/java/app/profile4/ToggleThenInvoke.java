/*
 * No-argument callback that sets the captured MutableState to true, then runs the wrapped action
 * and returns Unit.
 */
package app.profile4;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ToggleThenInvoke implements Function0 {
    public final MutableState state;
    public final Function0 action;

    public ToggleThenInvoke(Function0 function0, MutableState composeState) {
        this.state = composeState;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        MutableState composeState = this.state;
        Boolean bool = Boolean.TRUE;
        // The flag is set before the action runs, so anything the action reads from the state
        // already sees true.
        composeState.setValue(bool);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
