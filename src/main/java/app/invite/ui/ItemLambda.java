/*
 * Holds the arguments of a SelectableContactRow call and replays them, in constructor order, each
 * time it is invoked as a composable Function2.
 */
package app.invite.ui;

import E.E0_2;

import app.ui.state.SelectableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final SelectableItem item;
    public final String label;
    public final Function1 onClick;
    public final int flags;

    public ItemLambda(SelectableItem item, String label, Function1 onClick, int flags) {
        this.item = item;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.k composer = (Z.k) composerArg;
        int changed = (Integer) changedArg;
        // Here composer comes before the flags value. Flags 0 goes through E0_2.d as 1.
        ContactsUiKt.SelectableContactRow(this.item, this.label, this.onClick, composer,
                E0_2.d(this.flags | 1));
        return Unit.INSTANCE;
    }
}
