/*
 * Holds a state pair, a one-argument callback and a flags value, and when invoked with a Composer
 * runs MiscHelpers.runWithContextAndBlock with them. The second argument is only unboxed, which
 * throws if it is null or not an Integer.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRowHost implements Function2 {
    public final EventTriggerPair state;
    public final Function1 onAction;
    public final int flags;

    public ActionRowHost(EventTriggerPair state, Function1 onAction, int flags) {
        this.state = state;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();

        // The stored flags feed the call, not changedArg, and bit 0 is forced on first, so flags
        // of 4 goes to E.E0_2.d as 5.
        int changed = E.E0_2.d(flags | 1);
        MiscHelpers.runWithContextAndBlock(state, onAction, composer, changed);

        return Unit.INSTANCE;
    }
}
