/*
 * Continuation object that, when resumed, stores the result and re-enters
 * WebViewNavigator.handleNavigationEvents with itself as the continuation and null as the first
 * argument.
 */
package app.ui.compose;

@ve.e_2(c = "com.example.ui.common.WebViewNavigator", f = "WebView.kt", l = {476}, m = "handleNavigationEvents$mv_client_release")
public final class HandleNavigationEventsContinuation extends ve.c_2 {
    public Object result;
    public int label;
    public final WebViewNavigator navigator;

    public HandleNavigationEventsContinuation(WebViewNavigator navigator, ve.c_2 continuation) {
        super(continuation);
        this.navigator = navigator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry and keeps its other bits.
        label |= Integer.MIN_VALUE;
        return navigator.handleNavigationEvents(null, this);
    }
}
