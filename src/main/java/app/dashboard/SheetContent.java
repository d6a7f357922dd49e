/*
 * Holds one shared ComposableLambdaImpl that wraps SheetContentLambda under a fixed key.
 */
package app.dashboard;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
public final class SheetContent {
    public static final ComposableLambdaImpl sheetContentLambda = new ComposableLambdaImpl(-379455199, false, SheetContentLambda.INSTANCE);
}
