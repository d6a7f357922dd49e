/*
 * Combines a function with a second value into one Function0, and kind chooses how the two are
 * paired.
 */
package app.invite.ui;

import app.action.Action;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChainedAction implements Function0 {
    public final int kind;
    public final Function first;
    public final Object second;

    public ChainedAction(Function first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs first and then second, both cast to Function0. Any other kind casts first to
        // Function1 and calls it once with second cast to Action, so second must hold an Action.
        switch (this.kind) {
            case 0:
                Function0 action = (Function0) this.first;
                action.invoke();
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            default:
                Function1 callback = (Function1) this.first;
                callback.invoke((Action) this.second);
                return Unit.INSTANCE;
        }
    }
}
