/*
 * Wraps a Function0 action with an integer kind; kind 0, kind 1 and every other value invoke the
 * same stored action, discard its result and return Unit.INSTANCE.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final Function0 action;
    public final int kind;

    public DelegatingAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A null action throws NullPointerException on invoke, in every branch.
                Function0 lambda = (Function0) this.action;
                lambda.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 lambda = (Function0) this.action;
                lambda.invoke();
                return Unit.INSTANCE;
            }
            default: {
                Function0 lambda = (Function0) this.action;
                lambda.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
