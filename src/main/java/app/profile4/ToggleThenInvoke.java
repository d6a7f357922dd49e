package app.profile4;

import Z.r0_2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleThenInvoke implements Function0 {
    public final r0_2 state;
    public final Function0 action;

    /**
     * The action comes first in the parameter list, the reverse of the field order.
     */
    public ToggleThenInvoke(Function0 function0, r0_2 composeState) {
        this.state = composeState;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        r0_2 composeState = this.state;
        Boolean bool = Boolean.TRUE;
        // The flag is set before the action runs, so it stays true even if the action throws.
        composeState.setValue(bool);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
