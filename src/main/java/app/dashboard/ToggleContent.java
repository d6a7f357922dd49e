/*
 * Captures a sheet state, picker content, an index, select and dismiss callbacks and a dirty value
 * so that SubscriptionPickerKt.SubscriptionPickerSheet can be re-run with a new composer. The
 * changed argument is ignored, and $dirty is passed with its lowest bit set.
 */
package app.dashboard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import E.E0_2;
import E.s0_2;

import app.model.subscription.PrimarySubscriptionPickerContent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ToggleContent implements Function2 {
    public final int $dirty;
    public final Function1 $onDismiss;
    public final Function1 $onSelect;
    /**
     * The index is only passed on to SubscriptionPickerSheet, and nothing in this class checks its
     * range.
     */
    public final int index;
    public final PrimarySubscriptionPickerContent content;
    public final s0_2 sheetState;

    /**
     * The constructor argument order matches the SubscriptionPickerSheet call, with dirty
     * last.
     */
    public ToggleContent(s0_2 sheetState, PrimarySubscriptionPickerContent content, int index, Function1 onSelect, Function1 onDismiss, int dirty) {
        this.sheetState = sheetState;
        this.content = content;
        this.index = index;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The arguments follow the field order, so reordering the fields or the parameters of
        // SubscriptionPickerSheet means updating this call too.
        SubscriptionPickerKt.SubscriptionPickerSheet(this.sheetState, this.content, this.index, this.$onSelect, this.$onDismiss, (Composer) composer, E0_2.d(this.$dirty | 1));
        return Unit.INSTANCE;
    }
}
