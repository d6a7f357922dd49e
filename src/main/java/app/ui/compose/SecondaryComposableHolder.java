package app.ui.compose;

public final class SecondaryComposableHolder {
    /**
     * Built once at class initialization around the shared SecondaryIconContent instance.
     */
    public static final h0.a_2 secondaryContent = new h0.a_2(-917824555, false, SecondaryIconContent.instance);
}
