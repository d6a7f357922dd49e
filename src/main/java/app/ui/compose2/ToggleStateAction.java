package app.ui.compose2;

import kotlin.jvm.functions.Function0;
import Z.r0_2;
import kotlin.Unit;

/**
 * Clears one state and then sets the other.
 */
public final class ToggleStateAction
implements Function0 {
    public final r0_2 stateToClear;
    public final r0_2 stateToSet;

    public ToggleStateAction(r0_2 composeState, r0_2 composeState2) {
        this.stateToClear = composeState;
        this.stateToSet = composeState2;
    }

    @Override
    public final Object invoke() {
        // The order matters: if both fields hold the same state, it ends true.
        this.stateToClear.setValue(false);
        this.stateToSet.setValue(true);
        return Unit.INSTANCE;
    }
}
