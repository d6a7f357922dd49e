/*
 * Application class that builds the dependency graph at startup, injects its own fields from it,
 * then starts push notifications, crash reporting and Stetho. The same component is handed out as
 * the core, UI and helpdesk graphs, so all three injector interfaces share one set of singletons.
 * A static instance reference backs the deprecated getContext accessor, which serves code that has
 * no Context.
 */
package com.soltevio.vikingapp;

import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.facebook.stetho.Stetho;
import com.onesignal.legacy.OneSignal;
import com.soltevio.api.user.UserManager;
import com.soltevio.ui.UiGraph;
import com.soltevio.ui.UiInjector;
import com.soltevio.utils.app.CoreGraph;
import com.soltevio.utils.app.CoreInjector;
import com.soltevio.vikingapp.di.VikingGraph;
import com.soltevio.vikingapp.push.VikingNotificationOpenedHandler;
import com.soltevio.vikingapp.ui.helpdesk.HelpdeskGraph;
import com.soltevio.vikingapp.ui.helpdesk.HelpdeskInjector;
import com.soltevio.vikingapp.utils.Utilities;
import com.soltevio.vikingapp.utils.VikingAppPreferences;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;
import javax.inject.Named;

public class VikingApplication extends MultiDexApplication implements UiInjector, CoreInjector, HelpdeskInjector {

    private static VikingApplication instance;

    /**
     * @deprecated this method must only be used as a last resort! If you need the application context,
     * Inject the Application object instead!
     */
    @Deprecated
    public static Context getContext() {
        // Returns null until onCreate has run.
        return instance != null ? instance.getApplicationContext() : null;
    }

    public static VikingApplication get(Context context) {
        // Throws ClassCastException if the application context is not a VikingApplication.
        return (VikingApplication) context.getApplicationContext();
    }

    @Inject
    UserManager mUserManager;

    @Inject
    @Named("api_base_url")
    String mApiBaseUrl;

    private VikingGraph mComponent;

    @Override
    public void onCreate() {
        // Set first so that getContext works during the rest of startup, including static
        // initializers such as the map in Constants.
        instance = this;
        super.onCreate();

        // Must run before initFabrics, which reads the injected mApiBaseUrl and mUserManager.
        buildComponentAndInject();

        initOneSignal();
        initFabrics();
        initStetho();
    }

    private void initStetho()
    {
        Stetho.initializeWithDefaults(this);
    }

    private void initOneSignal()
    {
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new VikingNotificationOpenedHandler(this))
                .init();
    }

    private void initFabrics()
    {
        Fabric.with(this, new Crashlytics());
        Utilities.configureCrashlytics(mApiBaseUrl, mUserManager);
    }

    public void buildComponentAndInject() {
        // Calling this again replaces the graph, and the accessors below then return the new one.
        mComponent = VikingComponent.Initializer.init(this);
        mComponent.inject(this);
    }

    public VikingGraph component()
    {
        return mComponent;
    }

    /**
     * This and the other graph accessors return null until the component has been built in
     * onCreate.
     */
    @Override
    public CoreGraph getCoreGraph() {
        return mComponent;
    }

    @Override
    public UiGraph getUiGraph() {
        return mComponent;
    }

    @Override
    public HelpdeskGraph getHelpDeskGraph() {
        return mComponent;
    }

    @VisibleForTesting
    public void setUserForTesting(UserManager.User user)
    {
        VikingAppPreferences.clearAllPreferences();
        mUserManager.setUser(user);
    }
}
