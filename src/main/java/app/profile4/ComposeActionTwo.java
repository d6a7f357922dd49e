package app.profile4;

import profile.ProgressUpdateListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui2.ComposeFlags;

public final class ComposeActionTwo implements Function2 {
    public final ProgressUpdateListener listener;
    public final MutableState state;
    public final Function1 firstAction;
    public final Function1 secondAction;
    public final int changed;

    /**
     * Field order matches the forwarding order below. Swapping firstAction and secondAction here
     * would swap them in the call.
     */
    public ComposeActionTwo(ProgressUpdateListener progressUpdateListener, MutableState composeState, Function1 function1, Function1 function12, int changed) {
        this.listener = progressUpdateListener;
        this.state = composeState;
        this.firstAction = function1;
        this.secondAction = function12;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Captured values are forwarded unchanged. Only the flags get the low bit set before
        // updateFlags runs, so 6 becomes 7.
        ProfileScreenKt.ProfileStateTransition(this.listener, this.state, this.firstAction, this.secondAction, (Composer) composer, ComposeFlags.updateFlags(changed | 1));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
