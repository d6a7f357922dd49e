package bindings;

/**
 * A screen's views as its activity looked them up: the app bar's binding and the frame that holds
 * the screen's content. kind tells which screen's layout they come from (4: the remind-me-password
 * screen); the fields are typed Object, so callers cast them to what their layout holds.
 */
public final class ActivityBinding {
    public final Object appBar;
    public final int kind;
    public final Object content;

    public ActivityBinding(Object appBar, int kind, Object content) {
        this.appBar = appBar;
        this.kind = kind;
        this.content = content;
    }
}
