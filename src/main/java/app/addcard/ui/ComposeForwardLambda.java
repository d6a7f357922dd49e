/*
 * Defers a call to AnimatedStateContent: the Transition, the padding and two callbacks are
 * captured at construction and replayed on each invoke with the Composer that invoke receives.
 */
package app.addcard.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import E.E0_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.Transition;
import kotlin.Unit;

public final class ComposeForwardLambda implements Function2 {
    public final int $$changed;
    public final Function0 $onDismiss;
    public final Function0 $onRefresh;
    public final PaddingValues $resource;
    public final Transition $stateHolder;

    public ComposeForwardLambda(Transition stateHolder, PaddingValues resource, Function0 function0, Function0 function02, int i) {
        this.$stateHolder = stateHolder;
        this.$resource = resource;
        this.$onDismiss = function0;
        this.$onRefresh = function02;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // The stored $$changed gets its lowest bit set before E0_2.d, so 4 goes in as 5, and the
        // result becomes AnimatedStateContent's last argument.
        int changed = E0_2.d(this.$$changed | 1);
        AddCardComposablesKt.AnimatedStateContent(this.$stateHolder, this.$resource, this.$onDismiss, this.$onRefresh, composer, changed);
        return Unit.INSTANCE;
    }
}
