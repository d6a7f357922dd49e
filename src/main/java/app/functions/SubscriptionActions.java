package app.functions;

import app.navigation4.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the url outside the app, in whatever app the system picks for it, through the navigator.
 */
public final class SubscriptionActions implements Function0<Unit> {
    public final AppNavigator navigator;
    public final String url;

    public SubscriptionActions(AppNavigator navigator, String url) {
        this.navigator = navigator;
        this.url = url;
    }

    @Override
    public final Unit invoke() {
        navigator.openLink(url);
        return Unit.INSTANCE;
    }
}
