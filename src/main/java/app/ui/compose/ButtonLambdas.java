package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
public final class ButtonLambdas {
    /**
     * Wraps the shared DragHandleLambda.INSTANCE, which holds no fields.
     */
    public static final ComposableLambdaImpl buttonLambda = new ComposableLambdaImpl(313771521, false, DragHandleLambda.INSTANCE);
}
