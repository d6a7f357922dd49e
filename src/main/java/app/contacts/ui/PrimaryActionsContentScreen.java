/*
 * Holds the arguments of one AnimatedTorriLin call (a Transition, a boolean, a TorriLinMarker, six
 * Function0 callbacks and a change mask) and replays them whenever it is invoked with a Composer.
 * invoke casts its first argument to Composer, discards the unboxed second one, and forces the
 * lowest bit of the mask before calling TorriLinUiKt.AnimatedTorriLin with the fields in
 * constructor order.
 */
package app.contacts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.torrilin.TorriLinMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.Transition;
/**
 * Replays AnimatedTorriLin. The first constructor argument is stored in $onProvide$delegate, not
 * in a navigator field.
 */
public final class PrimaryActionsContentScreen implements Function2 {
    /**
     * The boolean is passed to AnimatedTorriLin as it is, with no extra logic here.
     */
    public final boolean $canGoBack;
    public final TorriLinMarker $currentState;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Function0 $onDone;
    /**
     * This Function0 is separate from $onProvide$delegate, which holds the Transition.
     */
    public final Function0 $onProvide;
    public final Transition $onProvide$delegate;
    public final Function0 $onRetry;
    /**
     * The captured change mask; for example, 2 is replayed as 3.
     */
    public final int $changed;

    /**
     * Six Function0 callbacks come after the boolean. Their order must match AnimatedTorriLin's
     * parameters, since same-typed swaps compile.
     */
    public PrimaryActionsContentScreen(Transition navigator, boolean z, TorriLinMarker torriLinMarker, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i) {
        this.$onProvide$delegate = navigator;
        this.$canGoBack = z;
        this.$currentState = torriLinMarker;
        this.$onProvide = function0;
        this.$onRetry = function02;
        this.$onConfirm = function03;
        this.$onDismiss = function04;
        this.$onCancel = function05;
        this.$onDone = function06;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on, so a mask that is already odd passes through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        TorriLinUiKt.AnimatedTorriLin(this.$onProvide$delegate, this.$canGoBack, this.$currentState, this.$onProvide, this.$onRetry, this.$onConfirm, this.$onDismiss, this.$onCancel, this.$onDone, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
