/*
 * Captures a Msisdn, a Modifier, a colour and flags so that SubscriptionLabel can be re-run with a
 * new composer. invoke ignores the changed argument and passes the stored flags with the lowest
 * bit set.
 */
package app.dashboard;

import Ce.Function2;

import E.E0_2;

import androidx.compose.ui.Modifier;

import app.ui.state.Msisdn;

import Z.Composer;

import oe.Unit;

public final class HeaderContent implements Function2 {
    public final long color;
    public final Msisdn context;
    public final int flags;
    public final Modifier modifier;

    public HeaderContent(Msisdn context, Modifier modifier, long color, int flags) {
        this.context = context;
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SubscriptionPickerKt.SubscriptionLabel(this.context, this.modifier, this.color, (Composer) composer, E0_2.d(this.flags | 1));
        return Unit.INSTANCE;
    }
}
