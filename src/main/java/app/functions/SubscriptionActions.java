package app.functions;

import android.content.Context;
import android.content.Intent;

import app.navigation4.AppNavigator;
import app.navigation4.OpenUrlAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the url outside the app, in whatever app the system picks for it, from the navigator's
 * context. That context may be the application's (a notification's click), so the app opens in a
 * task of its own.
 */
public final class SubscriptionActions implements Function0<Unit> {
    public final AppNavigator navigator;
    public final String url;
    /** Kind 3 with a TorriLinActivity target is the data-sharing summary's invite button. */
    public final int kind;
    public final Object target;

    public SubscriptionActions(AppNavigator navigator, String url) {
        this.navigator = navigator;
        this.url = url;
        this.kind = 0;
        this.target = null;
    }

    public SubscriptionActions(int kind, Object target) {
        this.navigator = null;
        this.url = null;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        if (kind == 3) {
            ((com.soltevio.ui.torriLin.TorriLinActivity) target).getInviteLoader().accept(app.torrilin.ShareInviteWish.INSTANCE);
            return Unit.INSTANCE;
        }
        Context context = navigator.getContext();
        if (context != null) {
            Intent intent = new OpenUrlAction(navigator, url).invoke(context);
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
