package app.invite;

import Ce.a_2;
import Ce.l_2;

import oe.G_2;

public final class ToggleAction implements l_2 {
    public final a_2 $onFalse;
    public final a_2 $onTrue;

    public ToggleAction(a_2 onTrue, a_2 onFalse) {
        this.$onTrue = onTrue;
        this.$onFalse = onFalse;
    }

    @Override
    public final Object invoke(Object obj) {
        // Exactly one callback runs; a null argument throws NullPointerException on unboxing.
        if (((Boolean) obj).booleanValue()) {
            this.$onTrue.invoke();
        } else {
            this.$onFalse.invoke();
        }
        return G_2.a;
    }
}
