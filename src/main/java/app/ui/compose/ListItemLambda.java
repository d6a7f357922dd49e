/*
 * Replays ToolbarsKt.BasicCollapsingToolbar with a captured toolbar scope, label, scaffold state,
 * NavigationKind, click action and trailing lambda. It supplies the Composer it is invoked with
 * and returns Unit.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import me.onebone.toolbar.CollapsingToolbarScaffoldState;
import me.onebone.toolbar.CollapsingToolbarScope;

public final class ListItemLambda implements Function2 {

    public final CollapsingToolbarScope state;
    public final String label;
    public final CollapsingToolbarScaffoldState colors;
    public final NavigationKind viewModel;
    public final Function0 onClick;
    /**
     * Already typed as a three-argument function, so it goes through without a cast.
     */
    public final Function3 trailing;
    public final int changedFlags;
    public final int defaultFlags;

    public ListItemLambda(CollapsingToolbarScope state, String label,
            CollapsingToolbarScaffoldState colors, NavigationKind viewModel,
            Function0 onClick, Function3 trailing, int changedFlags, int defaultFlags) {
        this.state = state;
        this.label = label;
        this.colors = colors;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Each invoke derives the flags afresh from the stored value: bit 0 is set, so stored 16
        // becomes 17, and then updateChangedFlags runs. The changed argument only has to cast to
        // Integer, and defaultFlags goes through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ToolbarsKt.BasicCollapsingToolbar(state, label, colors, viewModel, onClick, trailing, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }

}
