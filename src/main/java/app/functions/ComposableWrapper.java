/*
 * Restartable call of TopUpWalletUiKt.TopUpScreen. It holds the wallet state, the event pair and
 * three callbacks, and passes them back unchanged with the Composer on each invoke.
 */
package app.functions;

import app.ui.compose.EventTriggerPair;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.subscription.mapper.TopUpWalletState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final TopUpWalletState $arg4;
    public final EventTriggerPair $arg5;
    public final Function0 $arg1;
    public final Function0 $arg2;
    public final Function1 $arg3;
    public final int $$changed;

    /**
     * The two Function0 callbacks keep their order, so firstCallback reaches TopUpScreen before
     * secondCallback.
     */
    public ComposableWrapper(TopUpWalletState topUpWalletState, EventTriggerPair eventTriggerPair, Function0 firstCallback, Function0 secondCallback, Function1 valueCallback, int changed) {
        this.$arg4 = topUpWalletState;
        this.$arg5 = eventTriggerPair;
        this.$arg1 = firstCallback;
        this.$arg2 = secondCallback;
        this.$arg3 = valueCallback;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = this.$$changed;
        // The stored flags get bit 0 set and go through updateChangedFlags before the call; the
        // Integer argument is ignored.
        TopUpWalletUiKt.TopUpScreen(this.$arg4, this.$arg5, this.$arg1, this.$arg2, this.$arg3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
