/*
 * Holds one shared ComposableLambdaImpl that wraps LoadingCardContentLambda under a fixed key.
 */
package app.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
public final class LoadingCardContent {
    public static final ComposableLambda loadingCardContentLambda = new ComposableLambdaImpl(293557984, false, LoadingCardContentLambda.INSTANCE);
}
