package app.ui.compose3;

import h0.ComposableLambdaImpl;

public final class ComposableSingletons {
    /**
     * One shared lambda instance, created once when the class loads.
     */
    public static final ComposableLambdaImpl cachedLambda = new ComposableLambdaImpl(-847233794, false, SingletonLambda.INSTANCE);
}
