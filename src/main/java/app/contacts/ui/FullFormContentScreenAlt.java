/*
 * Holds the same twenty arguments and two masks that FullFormContentScreen holds, under different
 * field names, and replays one TorriLinScreen call with them on each invoke. The constructor
 * assigns fields strictly in parameter order. invoke passes them back in that order, followed by
 * the Composer and the two updated masks. Only the first mask has its lowest bit forced on.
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
 * Replays TorriLinScreen using a readable-named copy of the captured arguments. The fields are
 * read back in constructor order.
 */
public final class FullFormContentScreenAlt implements Function2 {
    /**
     * This field holds the TorriLinMarker, the first constructor argument.
     */
    public final TorriLinMarker navigator;
    public final EventTriggerPair state;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final Function0 onCancel;
    /**
     * The first Function1 slot, at position 8; swapping it with a Function0 neighbour would not
     * compile, but swapping two Function0 neighbours would.
     */
    public final Function1 onAction;
    public final Function0 onSelect;
    /**
     * The second Function1 slot, at position 10.
     */
    public final Function1 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onEdit;
    public final Function0 onRemove;
    public final Function0 onShare;
    public final Function0 onOpen;
    public final Function0 onRefresh;
    public final Function0 onToggle;
    /**
     * onError and onSuccess are the Function1 slots at positions 18 and 19.
     */
    public final Function1 onError;
    public final Function1 onSuccess;
    public final Function0 onLoading;
    /**
     * The change mask for the leading parameters; it gets its lowest bit set on replay.
     */
    public final int flags;
    /**
     * The change mask for the trailing parameters; it is passed without the extra bit.
     */
    public final int extraFlags;

    /**
     * Each parameter lands in the field declared at the same position, so adding or moving a field
     * means changing both the constructor and invoke.
     */
    public FullFormContentScreenAlt(TorriLinMarker torriLinMarker, EventTriggerPair eventTriggerPair, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Function0 function06, Function1 function12, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Function0 function013, Function1 function13, Function1 function14, Function0 function014, int i, int i2) {
        this.navigator = torriLinMarker;
        this.state = eventTriggerPair;
        this.onBack = function0;
        this.onNext = function02;
        this.onClose = function03;
        this.onRetry = function04;
        this.onCancel = function05;
        this.onAction = function1;
        this.onSelect = function06;
        this.onDismiss = function12;
        this.onConfirm = function07;
        this.onEdit = function08;
        this.onRemove = function09;
        this.onShare = function010;
        this.onOpen = function011;
        this.onRefresh = function012;
        this.onToggle = function013;
        this.onError = function13;
        this.onSuccess = function14;
        this.onLoading = function014;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, flags of 8 and extraFlags of 3 reach updateChangedFlags as 9 and 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        // The argument order is the same as in FullFormContentScreen, so the two classes make
        // identical TorriLinScreen calls when given identical constructor arguments.
        TorriLinUiKt.TorriLinScreen(this.navigator, this.state, this.onBack, this.onNext, this.onClose, this.onRetry, this.onCancel, this.onAction, this.onSelect, this.onDismiss, this.onConfirm, this.onEdit, this.onRemove, this.onShare, this.onOpen, this.onRefresh, this.onToggle, this.onError, this.onSuccess, this.onLoading, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
