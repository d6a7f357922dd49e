package app.di3;

import app.cache.ImageLoader;
import app.cache.ResponseCache;
import app.channels.EventStream;
import app.core.Logger;
import app.dispatch.Dispatcher;
import app.http.HttpClient;
import app.prefs.Preferences;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;

/**
 * Application-wide dependency contract. getClock is typed as EventStream, and getNetworkClient
 * returns HttpClient here but ApiClient in CoreDependencies.
 */
public interface AppDependencies {

    boolean getIsDebuggable();

    Context getContext();

    Preferences getPreferences();

    HttpClient getNetworkClient();

    ResponseCache getCacheStore();

    AccountManager getAccountManager();

    ImageLoader getImageLoader();

    Logger getLogger();

    EventStream getClock();

    Dispatcher getDispatcher();

    String getBuildFlavor();

    Application getApplication();
}
