/*
 * Calls ToolbarsKt.ToolbarIconButton with the captured Painter and click action each time it is
 * invoked with a Composer, returning Unit.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class FlowBoundLambda implements Function2 {

    public final Painter flow;
    public final Function0 onClick;
    public final int changedFlags;

    public FlowBoundLambda(Painter flow, Function0 onClick, int changedFlags) {
        this.flow = flow;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The changed argument is cast and dropped; the stored flags, with bit 0 set, are what
        // reach the button.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ToolbarsKt.ToolbarIconButton(flow, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
