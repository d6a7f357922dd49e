/*
 * Keeps a ProgressUpdateListener, an r0_2 state, two l_2 values and a changed mask. On invoke it
 * casts the first argument to Composer and forwards everything to ProfileStateTransition.
 */
package app.profile4;

import profile.ProgressUpdateListener;
import Z.Composer;
import Z.r0_2;
import Ce.l_2;
import Ce.Function2;
import oe.Unit;
import app.ui2.ComposeFlags;

public final class ComposeActionTwo implements Function2 {
    public final ProgressUpdateListener listener;
    public final r0_2 state;
    public final l_2 firstAction;
    public final l_2 secondAction;
    public final int changed;

    public ComposeActionTwo(ProgressUpdateListener progressUpdateListener, r0_2 composeState, l_2 function1, l_2 function12, int changed) {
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
        // Argument order must match ProfileStateTransition: listener, state, first and second l_2,
        // then the Composer, then the flags. The stored mask gets bit 0 set first, so 8 is sent as
        // 9.
        ProfileScreenKt.ProfileStateTransition(this.listener, this.state, this.firstAction, this.secondAction, (Composer) composer, ComposeFlags.updateFlags(changed | 1));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
