package app.di3;

import app.core.TypeRegistry;
import app.remote.ApiConfig;
import app.remote.TokenStore;
import app.viewstate.ActivityTracker;
import encoding.Base64Decoder;
import environment.EnvironmentConfig;
import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;

/**
 * Application-wide dependency contract, as the application component provides it and the screen
 * and network graphs read it. getImageLoader returns the ApiConfig, getNetworkClient the token
 * store and getEventStream the channel that signals a user who can no longer be authorized.
 */
public interface AppDependencies {

    boolean isDebuggable();

    Context getContext();

    TypeRegistry getPreferences();

    TokenStore getNetworkClient();

    String getAppId();

    AccountManager getAccountManager();

    ApiConfig getImageLoader();

    EnvironmentConfig getEnvironment();

    ActivityTracker getClock();

    Channel<Unit> getEventStream();

    Base64Decoder getBuildFlavor();

    Application getApplication();
}
