/*
 * Restartable call of one of three single-argument composables, chosen by kind. Kind 0 runs
 * TopUpWalletUiKt.LoadingPlaceholder and kind 1 runs CodeScreenKt.TitleText. Any other kind runs
 * SubscriptionPickerKt.ElevatedSubscriptionCard. Each invoke passes the stored value, the Composer
 * and the original change flags with bit 0 set, and returns Unit.
 */
package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.code.CodeScreenKt;
import app.error3.MObywatelCodeExpired;
import app.home.section.SubscriptionItem;
import app.dashboard.SubscriptionPickerKt;
import app.subscription.mapper.TopUpErrorState;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The single captured value is cast by kind: TopUpErrorState for LoadingPlaceholder at 0, MObywatelCodeExpired for
 * TitleText at 1, and SubscriptionItem otherwise. A mismatched value throws ClassCastException
 * when invoked.
 */
public final class ComposableRouter implements Function2 {
    public final Serializable $arg0;
    public final int $$changed;
    public final int kind;

    /**
     * kind is the last constructor argument; any value other than 0 and 1 selects the subscription
     * card.
     */
    public ComposableRouter(Serializable value, int changed, int kind) {
        this.kind = kind;
        this.$arg0 = value;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0:
                TopUpWalletUiKt.LoadingPlaceholder((TopUpErrorState) this.$arg0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                CodeScreenKt.TitleText((MObywatelCodeExpired) this.$arg0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                SubscriptionPickerKt.ElevatedSubscriptionCard((SubscriptionItem) this.$arg0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
