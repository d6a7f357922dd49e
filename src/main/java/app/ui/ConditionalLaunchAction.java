/*
 * Handles a back request for a web view. If the navigator can go back, it launches
 * NavigateBackContinuation on the navigator's scope through f0_2.h. Otherwise it runs the supplied
 * navigationCallback. It returns Unit in both cases.
 */
package app.ui;

import app.ui.compose.NavigateBackContinuation;
import app.ui.compose.WebViewNavigator;

import com.google.android.gms.internal.measurement.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
        // canGoBack is read at the moment of the call, so the choice follows the navigator's
        // current state.
        if (((Boolean) navigator.canGoBack.getValue()).booleanValue()) {
            f0_2.h(navigator.scope, null, null, new NavigateBackContinuation(navigator, null), 3);
        } else {
            // Reached only when the web view has no history left to go back through.
            this.navigationCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
