/*
 * Chooses between two tap actions by kind. Kind 0 forwards a selectable item to a callback; any
 * other kind flips a Boolean state and then runs a callback.
 */
package app.invite.ui;

import androidx.compose.runtime.MutableState;
import app.ui.state.SelectableItem;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final Function onToggle;
    public final Object state;

    /**
     * kind comes last. With 0, state must be a SelectableItem; any other value needs an MutableState
     * holding a non-null Boolean.
     */
    public ToggleAction(Function onToggle, Object state, int kind) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 callback = (Function1) this.onToggle;
                SelectableItem item = (SelectableItem) this.state;
                callback.invoke(item);
                return Unit.INSTANCE;
            default:
                MutableState toggled = (MutableState) this.state;
                // The state is flipped before onToggle runs, so a callback that reads it sees the
                // new value: true becomes false, then onToggle is invoked. A null value fails on
                // unboxing before onToggle is called.
                toggled.setValue(!((Boolean) toggled.getValue()).booleanValue());
                ((Function0) this.onToggle).invoke();
                return Unit.INSTANCE;
        }
    }
}
