// Stand-in adapter for app.ui2.ChangedFlags, Compose runtime's RecomposeScopeImplKt under another name:
// update is its updateChangedFlags, handed on to Compose 1.7.6.
package app.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
