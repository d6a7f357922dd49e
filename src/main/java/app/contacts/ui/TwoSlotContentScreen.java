/*
 * Replays one TorriLinStateContent call, with a TorriLinState, callbacks, a MutableState and a
 * change mask, each time it is invoked with a Composer. The constructor fills the fields in
 * parameter order. invoke reads them back in that same order, so the field names carry no meaning
 * for the wiring. The Integer argument is unboxed and ignored, and the mask has its lowest bit
 * forced on before updateChangedFlags.
 */
package app.contacts.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.torrilin.TorriLinState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one TorriLinStateContent call and replays them each time it is invoked
 * with a Composer.
 */
public final class TwoSlotContentScreen implements Function2 {
    public final Function1 $onBack;
    /**
     * Holds the TorriLinState, which is always passed first to TorriLinStateContent.
     */
    public final TorriLinState $onCancel;
    public final Function0 $onClose;
    public final Function1 $onNext;
    public final Function0 $onRetry;
    /**
     * This Function1 comes from the last callback parameter, function14, and is passed ninth.
     */
    public final Function1 $onRetry$delegate;
    public final Function0 $onSubmit;
    public final Function0 $onSubmit$delegate;
    /**
     * The MutableState is the last argument before the Composer; the same object is handed over on
     * every replay.
     */
    public final MutableState $onSubmit$delegate$delegate;
    /**
     * This Function1 comes from function13 and is passed eighth, just before $onRetry$delegate.
     */
    public final Function1 $onTerms$delegate;
    public final int $changed;

    /**
     * Fields don't match their parameter names; for example, the TorriLinState lands in
     * $onCancel. Only the order matters, because invoke passes them back in constructor order.
     */
    public TwoSlotContentScreen(TorriLinState torriLinState, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function13, Function1 function14, MutableState state, int i) {
        this.$onCancel = torriLinState;
        this.$onBack = function1;
        this.$onNext = function12;
        this.$onClose = function0;
        this.$onSubmit = function02;
        this.$onRetry = function03;
        this.$onSubmit$delegate = function04;
        this.$onTerms$delegate = function13;
        this.$onRetry$delegate = function14;
        this.$onSubmit$delegate$delegate = state;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A captured mask of 4 goes into updateChangedFlags as 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Any reorder must keep the types in sequence: TorriLinState, two Function1, four
        // Function0, two Function1, then MutableState.
        TorriLinUiKt.TorriLinStateContent(this.$onCancel, this.$onBack, this.$onNext, this.$onClose, this.$onSubmit, this.$onRetry, this.$onSubmit$delegate, this.$onTerms$delegate, this.$onRetry$delegate, this.$onSubmit$delegate$delegate, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
