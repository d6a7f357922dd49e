/*
 * Declares how the application graph builds its shared objects from one VikingApplication. The
 * application serves as both Application and Context, and most other bindings take that Context or
 * each other as parameters, so the injection framework builds them in dependency order. Most
 * bindings are singletons; the API base URL, CurrencyUtils and CircleTransform are unscoped and
 * built again on each request. Managers asking for a Bus, DiskCache, Gson or UserManager all
 * receive the same instance of each.
 */
package com.soltevio.vikingapp.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.squareup.sqlbrite.BriteContentResolver;
import com.soltevio.api.DiskCache;
import com.soltevio.api.OauthConfig;
import com.soltevio.api.VikingService2;
import com.soltevio.api.contact.ContactService;
import com.soltevio.api.manager.BalanceManager;
import com.soltevio.api.manager.BalanceManagerImpl;
import com.soltevio.api.manager.ContactManager;
import com.soltevio.api.manager.ContactsManagerImpl;
import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.manager.MsisdnManagerImpl;
import com.soltevio.api.manager.PurchaseManager;
import com.soltevio.api.manager.PurchaseManagerImpl;
import com.soltevio.api.user.UserManager;
import com.soltevio.api.user.UserManagerImpl;
import com.soltevio.api.util.DateAdapter;
import com.soltevio.ui.CircleTransform;
import com.soltevio.ui.UiResourceProvider;
import com.soltevio.utils.ConfigFieldProvider;
import com.soltevio.utils.CurrencyUtils;
import com.soltevio.utils.DeviceInfo;
import com.soltevio.utils.ErrorManager;
import com.soltevio.utils.MainThreadBus;
import com.soltevio.utils.UserDetailsProvider;
import com.soltevio.utils.activity.AuthenticatedActivity;
import com.soltevio.utils.networkmanager.AndroidNetworkManagerImpl;
import com.soltevio.utils.networkmanager.NetworkManager2;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.config.Country;
import com.soltevio.vikingapp.config.CountryImpl;
import com.soltevio.vikingapp.managers.CacheManager;
import com.soltevio.vikingapp.managers.ImageManager;
import com.soltevio.vikingapp.managers.NotificationManager;
import com.soltevio.vikingapp.managers.VikingUserDetailsProvider;
import com.soltevio.vikingapp.managers.impl.CacheManagerImpl;
import com.soltevio.vikingapp.managers.impl.ImageManagerImpl;
import com.soltevio.vikingapp.managers.impl.NotificationManagerImpl;
import com.soltevio.vikingapp.ui.helpdesk.HelpdeskResourceProvider;
import com.soltevio.vikingapp.utils.ConfigFieldProviderImpl;
import com.soltevio.vikingapp.utils.DebugInfo;
import com.soltevio.vikingapp.utils.ErrorUtils;
import com.soltevio.vikingapp.utils.PushNotificationsPreferences;
import com.soltevio.vikingapp.utils.ThreadConfiguration;
import com.soltevio.vikingapp.utils.VikingAuthenticationHelper;
import com.soltevio.vikingapp.utils.VikingHelpdeskResourceProvider;
import com.soltevio.vikingapp.utils.VikingUiResourceProvider;

import dagger.Module;
import dagger.Provides;

import java.util.Date;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Module
public final class AppModule {
    /**
     * The running application; every Context-based binding here derives from it.
     */
    private final VikingApplication app;

    public AppModule(VikingApplication app) {
        this.app = app;
    }

    @Provides @Singleton Application provideApplication() {
        return app;
    }

    /**
     * Context is bound to the application object rather than an activity, so singletons holding it
     * are not tied to one screen's lifetime.
     */
    @Provides @Singleton Context provideContext() {
        return app;
    }

    @Provides @Singleton
    Bus provideBus() {
        // One MainThreadBus for the whole graph; every binding here that takes a Bus gets this
        // same instance.
        return new MainThreadBus();
    }

    @Provides @Singleton
    MsisdnManager provideMsisdnManager(Context context, VikingService2 vikingService, DiskCache diskCache, Bus bus, UserManager userManager) {
        return new MsisdnManagerImpl(context, vikingService, diskCache, bus, userManager);
    }

    @Provides @Singleton
    UserManager provideUserManager(Context context, Gson gson, OauthConfig oauthConfig, Bus bus, VikingService2 vikingService2, DiskCache diskCache) {
        // The constructor takes the service before the OAuth config, an order that differs from
        // this method's parameter list.
        return new UserManagerImpl(context, gson, vikingService2, oauthConfig, bus, diskCache);
    }

    @Provides @Singleton
    OauthConfig provideOauthConfig() {
        return new OauthConfig("YOUR_OAUTH_CONSUMER_KEY",
                "YOUR_OAUTH_CONSUMER_SECRET");
    }

    @Provides @Singleton
    DeviceInfo provideDeviceInfo(Context context) {
        // Version name, version code and package id are passed as literals rather than read from
        // the installed package.
        return new DeviceInfo(context,
                "3.0.1",
                301000000,
                "com.soltevio.vikingapp.poland");
    }

    @Provides @Singleton
    DebugInfo provideDebugInfo(Context context, DeviceInfo deviceInfo, UserManager userManager, MsisdnManager msisdnManager) {
        return new DebugInfo(context, deviceInfo, "production", "release", true, userManager, msisdnManager);
    }

    @Provides @Singleton
    CacheManager provideCacheManager(Context context, UserManager userManager) {
        return new CacheManagerImpl(context, userManager);
    }

    @Provides @Singleton
    ImageManager provideImageManager(Context context) {
        return new ImageManagerImpl(context);
    }

    @Provides @Singleton
    NotificationManager provideNotificationManager() {
        return new NotificationManagerImpl();
    }

    @Provides @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        // The app's default preferences store; PushNotificationsPreferences reads through this
        // same binding.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides @Singleton
    Country provideCountry() {
        // The market is fixed to CountryImpl here, so a different market needs a different
        // binding.
        return new CountryImpl();
    }

    @Provides @Singleton
    AudioManager provideAudioManager(Context context) {
        // System services are fetched from the application context and cast to their manager
        // types.
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    //  API module
    @Provides @Named("api_base_url") String provideApiBaseUrl(Context context) {
        // Unscoped, so each request reads the resource again; injection sites must use the
        // api_base_url name to get this String.
        return context.getString(R.string.api_base_url);
    }
    @Provides @Singleton Gson provideGson() {
        // Dates go through DateAdapter; this single Gson also feeds the Retrofit converter, the
        // disk cache and UserManagerImpl, so JSON handling matches everywhere.
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateAdapter())
                .create();
    }
    @Provides @Singleton Converter provideConverter(Gson gson) {
        // Wraps the shared Gson so Retrofit and BalanceManagerImpl convert with the same rules.
        return new GsonConverter(gson);
    }
    @Provides @Singleton DiskCache provideDiskCache(Context context, Gson gson) {
        return new DiskCache(context, gson);
    }

    // Android library module
    @Provides @Singleton
    Picasso providePicasso(Context context) {
        // Picasso with default settings, shared app-wide.
        return new Picasso.Builder(context).build();
    }
    @Provides @Singleton
    ConnectivityManager provideConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
    @Provides @Singleton
    TelephonyManager provideTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
    @Provides @Singleton
    WifiManager provideWifiManager(Context context) {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }
    @Provides @Singleton
    NetworkManager2 provideNetworkManager2(TelephonyManager telephonyManager, ConfigFieldProvider configFieldProvider) {
        // Built on the telephony service and the config fields, both singletons from this module.
        return new AndroidNetworkManagerImpl(telephonyManager, configFieldProvider);
    }

    // VikingApp module
    @Provides
    @Singleton
    PurchaseManager providePurchaseManager(Context context, VikingService2 vikingservice, Bus bus) {
        return new PurchaseManagerImpl(context, vikingservice, bus);
    }
    @Provides @Singleton
    BalanceManager provideBalanceManager(VikingService2 vikingservice, DiskCache diskcache, Bus bus, Converter converter, Context context) {
        // BalanceManagerImpl receives the shared Converter along with the service, disk cache and
        // Bus.
        return new BalanceManagerImpl(vikingservice, diskcache, bus, converter, context);
    }
    @Provides @Singleton AuthenticatedActivity.AuthenticationHelper provideAuthenticationHelper(UserManager userManager) {
        // The authentication helper checks login state through the shared UserManager.
        return new VikingAuthenticationHelper(userManager);
    }
    @Provides @Singleton ErrorManager provideErrorManager() {
        return new ErrorUtils();
    }
    @Provides @Singleton HelpdeskResourceProvider provideHelpdeskResourceProvider(Context context) {
        return new VikingHelpdeskResourceProvider(context);
    }
    @Provides @Singleton UserDetailsProvider provideUserDetailsProvider(UserManager userManager) {
        return new VikingUserDetailsProvider(userManager);
    }
    @Provides
    CurrencyUtils provideWalletUtils(Context context) {
        // Unscoped: each injection gets a new CurrencyUtils.
        return new CurrencyUtils(context);
    }
    @Provides @Singleton UiResourceProvider provideUiResourceProvider() {
        return new VikingUiResourceProvider();
    }
    @Provides @Singleton
    ContactManager provideContactsManager(Context context, ContactService contactService, VikingService2 vikingService, DiskCache diskCache, Bus bus, DeviceInfo deviceInfo) {
        return new ContactsManagerImpl(contactService, vikingService, diskCache, bus, deviceInfo);
    }
    @Provides @Singleton
    BriteContentResolver provideSqlBriteContentProvider(Context context) {
        // The immediate scheduler runs query work on whichever thread subscribes, so threading is
        // left to the caller.
        BriteContentResolver sqlBriteContentProvider = com.squareup.sqlbrite.SqlBrite.create().wrapContentProvider(context.getContentResolver(), rx.schedulers.Schedulers.immediate());
        // Query logging is switched off.
        sqlBriteContentProvider.setLoggingEnabled(false);
        return sqlBriteContentProvider;
    }
    @Provides @Singleton
    ConfigFieldProvider provideConfigFieldProvider() {
        return new ConfigFieldProviderImpl();
    }
    @Provides
    CircleTransform provideCircleTransform() {
        // Unscoped: each injection gets a new CircleTransform.
        return new CircleTransform();
    }
    @Provides @Singleton
    PushNotificationsPreferences providePushNotificationsPreferences(SharedPreferences sharedPreferences) {
        return new PushNotificationsPreferences(sharedPreferences);
    }
    @Provides @Singleton
    ThreadConfiguration provideThreadConfiguration() {
        // Passes the io scheduler first and the Android main-thread scheduler second, so every
        // consumer gets the same thread pair.
        return new ThreadConfiguration(Schedulers.io(), AndroidSchedulers.mainThread());
    }
}
