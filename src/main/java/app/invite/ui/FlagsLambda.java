/*
 * Replays a SectionDivider call when invoked as a composable Function2. Its only stored state is
 * flags, which is passed with its lowest bit set through E0_2.d.
 */
package app.invite.ui;

import E.E0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsLambda implements Function2 {
    public final int flags;

    public FlagsLambda(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.k composer = (Z.k) composerArg;
        int changed = (Integer) changedArg;
        ContactsUiKt.SectionDivider(E0_2.d(flags | 1), composer);
        return Unit.INSTANCE;
    }
}
