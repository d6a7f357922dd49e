// Stand-in adapter for E.E0_2, the shrinker's merge of androidx.compose.foundation.layout.SpacerKt and
// androidx.compose.runtime.RecomposeScopeImplKt: hands on to the real Compose functions.
package E;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class E0_2 {

    private E0_2() {
    }

    /** Spacer(modifier), called with the composer first and its $changed dropped. */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** updateChangedFlags(flags), used by every restart lambda. */
    public static int d(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
