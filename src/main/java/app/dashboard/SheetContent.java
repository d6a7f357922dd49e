package app.dashboard;

import h0.ComposableLambdaImpl;

public final class SheetContent {
    /**
     * Built once at class load and shared. It wraps SheetContentLambda.INSTANCE.
     */
    public static final ComposableLambdaImpl sheetContentLambda = new ComposableLambdaImpl(-379455199, false, SheetContentLambda.INSTANCE);
}
