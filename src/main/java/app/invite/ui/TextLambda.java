/*
 * Replays an Initials call for the stored text when invoked as a composable Function2. flags gains
 * its lowest bit before E0_2.d, so 2 becomes 3.
 */
package app.invite.ui;

import E.E0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String text;
    public final int flags;

    public TextLambda(String text, int flags) {
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.k composer = (Z.k) composerArg;
        int changed = (Integer) changedArg;
        ContactsUiKt.Initials(TextLambda.this.text, composer, E0_2.d(TextLambda.this.flags | 1));
        return Unit.INSTANCE;
    }
}
