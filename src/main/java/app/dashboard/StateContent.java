/*
 * Captures a PrimarySubscriptionPickerContent, select and dismiss callbacks and a dirty value so
 * that SubscriptionPickerLayout can be re-run with a new composer. The changed argument is
 * ignored, and $dirty is passed with its lowest bit set on every run.
 */
package app.dashboard;

import Ce.Function1;
import Ce.Function2;

import E.E0_2;

import app.model.subscription.PrimarySubscriptionPickerContent;

import Z.Composer;

import oe.Unit;

public final class StateContent implements Function2 {
    public final int $dirty;
    public final Function1 $onDismiss;
    public final Function1 $onSelect;
    public final PrimarySubscriptionPickerContent content;

    public StateContent(PrimarySubscriptionPickerContent content, Function1 onSelect, Function1 onDismiss, int dirty) {
        this.content = content;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SubscriptionPickerKt.SubscriptionPickerLayout(this.content, this.$onSelect, this.$onDismiss, (Composer) composer, E0_2.d(this.$dirty | 1));
        return Unit.INSTANCE;
    }
}
