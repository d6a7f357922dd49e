/*
 * Holds the arguments of a PhoneNumberField call and replays them when invoked as a composable
 * Function2.
 */
package app.invite.ui;

import E.E0_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledLambda implements Function2 {
    public final String title;
    public final Function1 onTitleChange;
    public final Modifier modifier;
    public final Function1 onAction;
    public final int flags;
    public final int extra;

    public TitledLambda(String title, Function1 onTitleChange, Modifier modifier, Function1 onAction, int flags, int extra) {
        this.title = title;
        this.onTitleChange = onTitleChange;
        this.modifier = modifier;
        this.onAction = onAction;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.k composer = (Z.k) composerArg;
        changedArg = (Integer) changedArg;
        int updatedFlags = E0_2.d(this.flags | 1);
        // The arguments follow constructor order. flags goes through E0_2.d with its lowest bit
        // set, so 8 becomes 9, while extra is passed unchanged as the last argument.
        ContactsUiKt.PhoneNumberField(TitledLambda.this.title, TitledLambda.this.onTitleChange,
                TitledLambda.this.modifier, TitledLambda.this.onAction, composer, updatedFlags, this.extra);
        return Unit.INSTANCE;
    }
}
