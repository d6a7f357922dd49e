/*
 * Calls ToolbarsKt.NavigationIcon with a captured NavigationKind, click action and two flag words,
 * using the Composer supplied at invoke time.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class HostActionLambda implements Function2 {

    public final NavigationKind host;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public HostActionLambda(NavigationKind host,
            Function0 onClick, int changedFlags, int defaultFlags) {
        this.host = host;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Only changedFlags is adjusted, by setting bit 0 and running updateChangedFlags.
        // defaultFlags is forwarded untouched, so a stored 0 stays 0.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ToolbarsKt.NavigationIcon(host, onClick, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }

}
