package app.ui.compose;

import h0.a_2;

public final class ButtonLambdas {
    /**
     * Wraps the shared ButtonLambda.INSTANCE, which holds no fields.
     */
    public static final a_2 buttonLambda = new a_2(313771521, false, ButtonLambda.INSTANCE);
}
