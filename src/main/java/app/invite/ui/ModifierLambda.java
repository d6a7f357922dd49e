/*
 * Replays a ContactsLoadingPlaceholder call with the stored modifier each time it is invoked as a
 * composable Function2.
 */
package app.invite.ui;

import E.E0_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final Modifier modifier;
    public final int flags;

    public ModifierLambda(Modifier modifier, int flags) {
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.k composer = (Z.k) composerArg;
        changedArg = (Integer) changedArg;
        // Setting the lowest bit leaves odd flags as they are: 7 stays 7, while 6 becomes 7.
        int updatedFlags = E0_2.d(flags | 1);
        ContactsUiKt.ContactsLoadingPlaceholder(modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
