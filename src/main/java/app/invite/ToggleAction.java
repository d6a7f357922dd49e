/*
 * Function1 that maps a Boolean argument to one of two no-argument callbacks, onTrue or onFalse,
 * and returns Unit.
 */
package app.invite;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ToggleAction implements Function1 {
    public final Function0 $onFalse;
    public final Function0 $onTrue;

    public ToggleAction(Function0 onTrue, Function0 onFalse) {
        this.$onTrue = onTrue;
        this.$onFalse = onFalse;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException for null, and the cast fails for a non-Boolean
        // argument.
        if (((Boolean) obj).booleanValue()) {
            this.$onTrue.invoke();
        } else {
            this.$onFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
