/*
 * Click action that sets two Compose states in one call: stateToClear becomes false first, then
 * stateToSet becomes true.
 */
package app.ui.compose2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ToggleStateAction
implements Function0 {
    public final MutableState stateToClear;
    public final MutableState stateToSet;

    public ToggleStateAction(MutableState composeState, MutableState composeState2) {
        this.stateToClear = composeState;
        this.stateToSet = composeState2;
    }

    @Override
    public final Object invoke() {
        // Every call writes the same fixed values, so calls after the first leave both states as
        // they already are.
        this.stateToClear.setValue(false);
        this.stateToSet.setValue(true);
        return Unit.INSTANCE;
    }
}
