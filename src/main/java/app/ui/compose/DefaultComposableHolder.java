package app.ui.compose;

public final class DefaultComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewContent;

    static {
        IconContent content = IconContent.instance;
        // Built once at class initialization around the shared IconContent instance.
        previewContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1655835164, false, content);
    }
}
