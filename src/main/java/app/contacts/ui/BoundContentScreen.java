/*
 * Holds the arguments of one TorriLinToolbar call and replays that call each time it is invoked
 * with a Composer. The constructor stores seven values and a change mask. invoke casts its first
 * argument to Composer and unboxes the second without using it. It then sets the lowest bit of the
 * stored mask, passes it through updateChangedFlags, and hands everything to
 * TorriLinUiKt.TorriLinToolbar.
 */
package app.contacts.ui;

import Z.r0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.torrilin.TorriLinMarker;
import content.ContentCallbacks;
import content.ContentLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays TorriLinToolbar. $this_TorriLinToolbar is passed first as the receiver-like argument.
 */
public final class BoundContentScreen implements Function2 {
    public final r0_2 $onClose;
    public final Function0 $onClose$delegate;
    public final Function0 $onCopyCode;
    public final ContentViewModel $onSendEmail;
    public final TorriLinMarker $state;
    public final ContentLoader $this_TorriLinToolbar;
    public final ContentCallbacks $uiState$delegate;
    public final int $changed;

    public BoundContentScreen(ContentLoader contentLoader, TorriLinMarker torriLinMarker, ContentViewModel contentViewModel, ContentCallbacks contentCallbacks, Function0 function0, r0_2 function1, Function0 function02, int i) {
        this.$this_TorriLinToolbar = contentLoader;
        this.$state = torriLinMarker;
        this.$onSendEmail = contentViewModel;
        this.$uiState$delegate = contentCallbacks;
        this.$onCopyCode = function0;
        // $onClose receives the r0_2 value passed as function1, while the Function0 named
        // function02 goes to $onClose$delegate, so the field names don't follow the parameter
        // types.
        this.$onClose = function1;
        this.$onClose$delegate = function02;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException, before the
        // toolbar is called.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the lowest bit is forced on; for example, a captured $changed of 6 goes in as 7 and
        // a captured 7 stays 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Order must match TorriLinToolbar's parameters, since two Function0 values sit apart
        // here.
        TorriLinUiKt.TorriLinToolbar(this.$this_TorriLinToolbar, this.$state, this.$onSendEmail, this.$uiState$delegate, this.$onCopyCode, this.$onClose, this.$onClose$delegate, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
