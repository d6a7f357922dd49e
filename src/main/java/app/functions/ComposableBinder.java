/*
 * Restartable composable call that holds three arguments. The constructor chosen fixes kind, which
 * decides the composable invoke runs and how the captured arguments are cast. The
 * SubscriptionState constructor sets kind 1 and runs MessageList. The TopUpWalletContentState
 * constructor sets kind 0 and runs TopUpWalletContent.
 */
package app.functions;

import E.r0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.subscription.SubscriptionScreenKt;
import app.ui.topup.TopUpWalletContentState;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.subscription.SubscriptionState;

public final class ComposableBinder implements Function2 {
    public final int $$changed;
    /**
     * Holds either the subscription state or the top-up content state, depending on kind.
     */
    public final Serializable $arg0;
    public final Function1 $arg1;
    /**
     * Holds the r0_2 state for kind 1 or the Function0 action for kind 0.
     */
    public final Object $arg2;
    public final int kind;

    public ComposableBinder(SubscriptionState subscriptionState, r0_2 state, Function1 callback, int changed) {
        this.kind = 1;
        this.$arg0 = subscriptionState;
        this.$arg2 = state;
        this.$arg1 = callback;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0:
                TopUpWalletUiKt.TopUpWalletContent((TopUpWalletContentState) this.$arg0, this.$arg1, (Function0) this.$arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                // The argument order differs from kind 0: the state comes before the callback
                // here.
                SubscriptionScreenKt.MessageList((SubscriptionState) this.$arg0, (r0_2) this.$arg2, this.$arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposableBinder(TopUpWalletContentState topUpWalletContentState, Function1 callback, Function0 action, int changed) {
        this.kind = 0;
        this.$arg0 = topUpWalletContentState;
        this.$arg1 = callback;
        this.$arg2 = action;
        this.$$changed = changed;
    }
}
