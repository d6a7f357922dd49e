/*
 * Replays a call to BrowserUi.WebView as a Function2 of a Z.k and an Integer. The content, the
 * navigator and three Function1 actions are captured at construction. The Integer argument is
 * unboxed and discarded, and the flags passed on come from the stored changed value.
 */
package app.ui;

import E.E0_2;

import browser.BrowserContent;
import app.ui.compose.WebViewNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambdaWithEvent implements Function2 {
    public final BrowserContent content;
    public final WebViewNavigator navigator;
    public final Function1 action;
    public final Function1 action2;
    public final Function1 action3;
    public final int changed;

    public ScreenLambdaWithEvent(BrowserContent browserContent, WebViewNavigator webViewNavigator, Function1 function1, Function1 function12, Function1 function13, int changed) {
        this.content = browserContent;
        this.navigator = webViewNavigator;
        this.action = function1;
        this.action2 = function12;
        this.action3 = function13;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Z.k, or the cast throws.
        Z.k composer = (Z.k) obj;
        ((Integer) obj2).intValue();
        // The low bit is set before the value goes through E0_2.d; for example, changed 2 becomes
        // 3.
        int flags = E0_2.d(this.changed | 1);
        BrowserUi.WebView(this.content, this.navigator, this.action, this.action2, this.action3, composer, flags);
        return Unit.INSTANCE;
    }
}
