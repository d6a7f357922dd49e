/*
 * Replays an InitialsAvatar call with the stored label, modifier and long duration whenever it is
 * invoked as a composable Function2.
 */
package app.invite.ui;

import E.E0_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final long duration;
    public final int flags;

    public LabelLambda(String label, Modifier modifier, long duration, int flags) {
        this.label = label;
        this.modifier = modifier;
        this.duration = duration;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.k composer = (Z.k) composerArg;
        int changed = (Integer) changedArg;
        // duration is passed as the raw long. Only flags changes: its lowest bit is set before
        // E0_2.d, so 4 becomes 5.
        ContactsUiKt.InitialsAvatar(LabelLambda.this.label, LabelLambda.this.modifier, LabelLambda.this.duration,
                composer, E0_2.d(this.flags | 1));
        return Unit.INSTANCE;
    }
}
