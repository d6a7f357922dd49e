/*
 * Holds the twenty arguments and two change masks of one TorriLinScreen call and replays them
 * whenever it is invoked with a Composer. The constructor copies its parameters into fields in the
 * same order, and invoke reads them back in that order. Field names are only labels and often
 * disagree with the parameter types, so the position of a field, not its name, decides which
 * TorriLinScreen parameter it feeds. Both masks pass through updateChangedFlags, and only the
 * first has its lowest bit forced on.
 */
package app.contacts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.torrilin.TorriLinMarker;
import app.ui.compose.EventTriggerPair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays the twenty-argument TorriLinScreen call. The two int masks carry changed flags for the
 * leading and trailing parameters.
 */
public final class FullFormContentScreen implements Function2 {
    /**
     * Despite its name, this field holds the TorriLinMarker, the first captured argument;
     * $onAction further down is a separate Function1.
     */
    public final TorriLinMarker $onAction$delegate;
    public final EventTriggerPair $onSelect$delegate;
    public final Function0 $onTarget$delegate;
    public final Function0 $onSubmit$delegate;
    public final Function0 $onRetry$delegate;
    public final Function0 $onSuccess$delegate;
    public final Function0 $onTerms$delegate;
    public final Function1 $onDismiss$delegate;
    public final Function0 $onLoading$delegate;
    /**
     * One of the four Function1 slots among the callbacks; the rest are Function0.
     */
    public final Function1 getNodeState$delegate;
    public final Function0 $onSubmit$delegate$delegate;
    public final Function0 $onRetry$delegate$delegate;
    public final Function0 getPageState$delegate$delegate;
    public final Function0 $onBack;
    public final Function0 $onNext;
    public final Function0 getCompleting$delegate;
    public final Function0 $onClose;
    public final Function1 $onAction;
    public final Function1 $onShare;
    public final Function0 $onCancel;
    /**
     * The mask for the leading parameters; its lowest bit is set on replay.
     */
    public final int $changed;
    /**
     * The mask for the trailing parameters; it is passed on without the extra bit.
     */
    public final int $changed1;

    /**
     * The Function1 parameters sit at positions 8, 10, 18 and 19 and every other callback is a
     * Function0, so swapping two neighbours of the same type still compiles but rewires the
     * screen.
     */
    public FullFormContentScreen(TorriLinMarker torriLinMarker, EventTriggerPair eventTriggerPair, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Function0 function06, Function1 function12, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Function0 function013, Function1 function13, Function1 function14, Function0 function014, int i, int i2) {
        this.$onAction$delegate = torriLinMarker;
        this.$onSelect$delegate = eventTriggerPair;
        this.$onTarget$delegate = function0;
        this.$onSubmit$delegate = function02;
        this.$onRetry$delegate = function03;
        this.$onSuccess$delegate = function04;
        this.$onTerms$delegate = function05;
        this.$onDismiss$delegate = function1;
        this.$onLoading$delegate = function06;
        this.getNodeState$delegate = function12;
        this.$onSubmit$delegate$delegate = function07;
        this.$onRetry$delegate$delegate = function08;
        this.getPageState$delegate$delegate = function09;
        this.$onBack = function010;
        this.$onNext = function011;
        this.getCompleting$delegate = function012;
        this.$onClose = function013;
        this.$onAction = function13;
        this.$onShare = function14;
        this.$onCancel = function014;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Masks captured as 4 and 2 go into updateChangedFlags as 5 and 2, because only $changed
        // is ORed with 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // The argument order must match TorriLinScreen's parameter order exactly.
        TorriLinUiKt.TorriLinScreen(this.$onAction$delegate, this.$onSelect$delegate, this.$onTarget$delegate, this.$onSubmit$delegate, this.$onRetry$delegate, this.$onSuccess$delegate, this.$onTerms$delegate, this.$onDismiss$delegate, this.$onLoading$delegate, this.getNodeState$delegate, this.$onSubmit$delegate$delegate, this.$onRetry$delegate$delegate, this.getPageState$delegate$delegate, this.$onBack, this.$onNext, this.getCompleting$delegate, this.$onClose, this.$onAction, this.$onShare, this.$onCancel, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
