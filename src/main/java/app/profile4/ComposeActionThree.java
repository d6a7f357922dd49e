/*
 * Callable that renders ProfileScreenKt.Spacer into the Composer it receives, with the stored
 * changed mask ORed with 1. For example, 0 becomes 1 and 2 becomes 3.
 */
package app.profile4;

import Z.Composer;
import Ce.Function2;
import oe.Unit;
import app.ui2.ComposeFlags;

public final class ComposeActionThree implements Function2 {
    public final int changed;

    public ComposeActionThree(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        ProfileScreenKt.Spacer(ComposeFlags.updateFlags(changed | 1), (Composer) composer);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
