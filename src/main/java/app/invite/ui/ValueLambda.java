/*
 * Replays a LargeInitials call for the stored string when invoked as a composable Function2. flags
 * is passed with its lowest bit set through E0_2.d.
 */
package app.invite.ui;

import E.E0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueLambda implements Function2 {
    public final String value;
    public final int flags;

    public ValueLambda(String value, int flags) {
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.k composer = (Z.k) composerArg;
        int changed = (Integer) changedArg;
        ContactsUiKt.LargeInitials(value, composer, E0_2.d(flags | 1));
        return Unit.INSTANCE;
    }
}
