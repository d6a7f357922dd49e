/*
 * Restartable call of TopUpWalletUiKt.ScreenContent. It stores an action, a callback, an r0_2
 * state and a layout scope. Each invoke passes them back unchanged with the Composer and returns
 * Unit.
 */
package app.functions;

import app.ui.layout.LayoutScope;

import E.r0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposableRenderer implements Function2 {
    public final Function0 $arg1;
    public final Function1 $arg2;
    public final r0_2 $arg3;
    public final LayoutScope $arg4;
    /**
     * Flags from the original call; they are passed with bit 0 set through updateChangedFlags.
     */
    public final int $changed;

    public ComposableRenderer(int changed, Function0 action, Function1 callback, r0_2 state, LayoutScope layoutScope) {
        this.$arg4 = layoutScope;
        this.$arg3 = state;
        this.$arg2 = callback;
        this.$arg1 = action;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = this.$changed;
        // ScreenContent takes the flags first and the layout scope last, unlike the constructor
        // order.
        TopUpWalletUiKt.ScreenContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.$arg1, this.$arg2, this.$arg3, composer, this.$arg4);
        return Unit.INSTANCE;
    }
}
