/*
 * Callable that renders ProfileText for the stored text into the Composer it receives. It sends
 * the stored changed mask with bit 0 set through ComposeFlags.updateFlags.
 */
package app.profile4;

import Z.Composer;
import Ce.Function2;
import oe.Unit;
import app.ui2.ComposeFlags;

public final class ComposeActionFive implements Function2 {
    public final String text;
    public final int changed;

    public ComposeActionFive(String str, int changed) {
        this.text = str;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // A stored mask of 4 is sent as 5.
        ProfileScreenKt.ProfileText(this.text, (Composer) composer, ComposeFlags.updateFlags(changed | 1));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
