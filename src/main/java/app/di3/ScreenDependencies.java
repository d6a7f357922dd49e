package app.di3;

import android.accounts.AbstractAccountAuthenticator;
import app.analytics.CompositeTracker;
import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

import android.content.Context;

import java.util.Locale;

/**
 * Extends CoreDependencies, so implementers must supply every core getter as well.
 */
public interface ScreenDependencies extends CoreDependencies {

    AbstractAccountAuthenticator getAccountAuthenticator();

    /**
     * The channel that tells the app a user was already logged out (LogoutDependencies reads it).
     */
    Channel<Unit> getAppScope();

    boolean isLoggedIn();

    CompositeTracker getFeatureFlags();

    Context getContext();

    Locale getLocale();

    kotlin.Pair<Context, String> getWorkerFactory();
}
