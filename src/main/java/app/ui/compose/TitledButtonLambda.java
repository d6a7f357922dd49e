/*
 * Calls SnackbarsKt.SnackBarText with the captured title, click action, modifier, enabled flag and
 * the padding values held as colors, plus the Composer it receives.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class TitledButtonLambda implements Function2 {

    public final String title;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final PaddingValues colors;
    public final int changedFlags;

    public TitledButtonLambda(String title, Function0 onClick,
            Modifier modifier, boolean enabled, PaddingValues colors, int changedFlags) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The default flags are always 0 here. The changed flags are the stored value with bit 0
        // set before updateChangedFlags, so 10 becomes 11, and the incoming changed value is only
        // cast.
        SnackbarsKt.SnackBarText(title, onClick, modifier, enabled, colors, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }

}
