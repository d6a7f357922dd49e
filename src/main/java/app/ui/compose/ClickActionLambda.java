package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click handler remembered by a composable: kind 0 calls the caller's callback and returns Unit. */
public final class ClickActionLambda implements Function0 {

    public final int kind;
    public final Function0 callback;

    public ClickActionLambda(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
