/*
 * Keeps the content, two l_2 values and a changed mask. On invoke it casts the first argument to
 * Composer and passes everything to ProfileList.
 */
package app.profile4;

import app.profile3.ProfileContent;
import Ce.l_2;
import Ce.Function2;
import Z.Composer;
import oe.Unit;
import app.ui2.ComposeFlags;

public final class ComposeActionFour implements Function2 {
    public final ProfileContent content;
    public final l_2 firstAction;
    public final l_2 secondAction;
    public final int changed;

    public ComposeActionFour(ProfileContent profileContent, l_2 function1, l_2 function12, int changed) {
        this.content = profileContent;
        this.firstAction = function1;
        this.secondAction = function12;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Bit 0 is forced on before updateFlags, so a stored mask of 6 is sent as 7 and an odd
        // mask is sent unchanged.
        ProfileScreenKt.ProfileList(this.content, this.firstAction, this.secondAction, (Composer) composer, ComposeFlags.updateFlags(changed | 1));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
