package app.profile4;

import app.profile3.ProfileContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.ui2.ComposeFlags;

public final class ComposeActionFour implements Function2 {
    public final ProfileContent content;
    public final Function1 firstAction;
    public final Function1 secondAction;
    public final int changed;

    public ComposeActionFour(ProfileContent profileContent, Function1 function1, Function1 function12, int changed) {
        this.content = profileContent;
        this.firstAction = function1;
        this.secondAction = function12;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Content and both actions are forwarded in constructor order, and the flags go in with
        // bit 0 set, so 2 becomes 3.
        ProfileScreenKt.ProfileList(this.content, this.firstAction, this.secondAction, (Composer) composer, ComposeFlags.updateFlags(changed | 1));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
