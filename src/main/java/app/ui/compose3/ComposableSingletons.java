/*
 * Holds one shared ComposableLambdaImpl around SingletonLambda, created once under a fixed key.
 */
package app.ui.compose3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
public final class ComposableSingletons {
    public static final ComposableLambdaImpl cachedLambda = new ComposableLambdaImpl(-847233794, false, SingletonLambda.INSTANCE);
}
