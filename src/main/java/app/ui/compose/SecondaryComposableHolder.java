/*
 * Holds one ComposableLambdaImpl that wraps the shared SecondaryIconContent instance and is built
 * once when the class initializes.
 */
package app.ui.compose;

public final class SecondaryComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-917824555, false, SecondaryIconContent.instance);
}
