/*
 * Callable that draws HelpMenuKt.SectionDivider into the Composer it receives, passing the stored
 * changed mask with bit 0 set. SectionDivider takes the flags before the Composer.
 */
package app.profile4;

import Z.Composer;
import Ce.Function2;
import oe.Unit;
import app.ui2.ComposeFlags;

public final class ComposeActionOne implements Function2 {
    public final int changed;

    public ComposeActionOne(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        HelpMenuKt.SectionDivider(ComposeFlags.updateFlags(changed | 1), (Composer) composer);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
