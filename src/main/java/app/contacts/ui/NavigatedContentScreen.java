/*
 * Holds the ten arguments and change mask of one TorriLinStateRouter call and replays them each
 * time it is invoked with a Composer. invoke casts the first argument to Composer and unboxes and
 * discards the second. It sets the lowest bit of the mask, then passes the fields in constructor
 * order.
 */
package app.contacts.ui;

import Z.r0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import z.n0_2;

/**
 * Replays TorriLinStateRouter with the captured navigator and callbacks.
 */
public final class NavigatedContentScreen implements Function2 {
    public final n0_2 $navigator;
    public final Function1 $onBack;
    public final Function1 $onBiometrics$delegate;
    public final Function0 $onCancel$delegate;
    public final Function0 $onClose;
    public final Function0 $onDone$delegate;
    public final Function1 $onNext;
    public final Function0 $onRetry$delegate;
    /**
     * This Function1 comes from the parameter named composeState, not from a field of the same
     * name.
     */
    public final Function1 $onRetry$delegate$delegate;
    /**
     * This field holds the r0_2 value, the last captured argument before the mask.
     */
    public final r0_2 $onSubmit$delegate;
    public final int $changed;

    /**
     * The parameter types run n0_2, two Function1, four Function0, two Function1, then r0_2. A
     * swap inside any run of the same type compiles but sends the callbacks to the wrong router
     * parameters.
     */
    public NavigatedContentScreen(n0_2 navigator, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function13, Function1 composeState, r0_2 function14, int i) {
        this.$navigator = navigator;
        this.$onBack = function1;
        this.$onNext = function12;
        this.$onClose = function0;
        this.$onRetry$delegate = function02;
        this.$onCancel$delegate = function03;
        this.$onDone$delegate = function04;
        this.$onBiometrics$delegate = function13;
        this.$onRetry$delegate$delegate = composeState;
        this.$onSubmit$delegate = function14;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A captured mask of 0 goes in as 1, and any mask that already has its lowest bit set is
        // unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Arguments follow constructor order. Reordering fields here without reordering
        // TorriLinStateRouter's parameters breaks the wiring.
        TorriLinUiKt.TorriLinStateRouter(this.$navigator, this.$onBack, this.$onNext, this.$onClose, this.$onRetry$delegate, this.$onCancel$delegate, this.$onDone$delegate, this.$onBiometrics$delegate, this.$onRetry$delegate$delegate, this.$onSubmit$delegate, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
