package app.ui.compose;

public final class DefaultComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewContent;

    static {
        DefaultIconContent content = DefaultIconContent.instance;
        // Built once at class initialization around the shared DefaultIconContent instance.
        previewContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1655835164, false, content);
    }
}
