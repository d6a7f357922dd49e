package app.ui.compose;

public final class DefaultComposableHolder {
    public static final h0.a_2 previewContent;

    static {
        IconContent content = IconContent.instance;
        // Built once at class initialization around the shared IconContent instance.
        previewContent = new h0.a_2(1655835164, false, content);
    }
}
