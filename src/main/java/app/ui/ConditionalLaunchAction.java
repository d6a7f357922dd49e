package app.ui;

import app.ui.compose.NavigateBackContinuation;
import app.ui.compose.WebViewNavigator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action: steps back in the web view history when it can, otherwise runs the fallback
 * callback.
 */
public final class ConditionalLaunchAction implements Function0 {
    public final Function0 navigationCallback;
    public final WebViewNavigator navigator;

    public ConditionalLaunchAction(WebViewNavigator webViewNavigator, Function0 function0) {
        this.navigator = webViewNavigator;
        this.navigationCallback = function0;
    }

    @Override
    public final Object invoke() {
        WebViewNavigator navigator = this.navigator;
        // canGoBack is read at call time. Exactly one path runs: the back step or
        // navigationCallback, never both.
        if (((Boolean) navigator.canGoBack.getValue()).booleanValue()) {
            BuildersKt.launch(navigator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigateBackContinuation(navigator, null));
        } else {
            this.navigationCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
