/*
 * Captures a PrimarySubscriptionPickerContent, a Modifier, a click callback and a dirty value so
 * that SubscriptionPicker can be re-run with a new composer. invoke ignores the changed argument
 * and passes $dirty with its lowest bit set, so the flags captured at construction are reused on
 * every re-run.
 */
package app.dashboard;

import Ce.Function1;
import Ce.Function2;

import E.E0_2;

import androidx.compose.ui.Modifier;

import app.model.subscription.PrimarySubscriptionPickerContent;

import Z.Composer;

import oe.Unit;

public final class ModifierContent implements Function2 {
    public final int $dirty;
    public final Function1 $onClick;
    public final PrimarySubscriptionPickerContent content;
    public final Modifier modifier;

    public ModifierContent(PrimarySubscriptionPickerContent content, Modifier modifier, Function1 onClick, int dirty) {
        this.content = content;
        this.modifier = modifier;
        this.$onClick = onClick;
        this.$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SubscriptionPickerKt.SubscriptionPicker(this.content, this.modifier, this.$onClick, (Composer) composer, E0_2.d(this.$dirty | 1));
        return Unit.INSTANCE;
    }
}
