/*
 * Runs first and then second, but only when condition holds true at the moment of the call.
 */
package app.invite.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final MutableState condition;

    public ConditionalAction(Function0 first, Function0 second, MutableState condition) {
        this.first = first;
        this.second = second;
        this.condition = condition;
    }

    @Override
    public final Object invoke() {
        // The state is read on each invoke, not at construction. False skips both callbacks, and a
        // null value fails on unboxing.
        if (((Boolean) ConditionalAction.this.condition.getValue()).booleanValue()) {
            first.invoke();
            second.invoke();
        }
        return Unit.INSTANCE;
    }
}
