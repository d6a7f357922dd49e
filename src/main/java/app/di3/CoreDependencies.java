package app.di3;

import app.network.api.AnalyticsTracker;
import app.network.api.ApiClient;
import app.network.api.AppDelegateAdapter;
import app.network.api.AppInitializer;
import app.network.api.AuthState;
import app.network.api.BackendApi;
import app.network.api.BiometricHelper;
import app.network.api.CacheStore;
import app.network.api.CardsApiClient;
import app.network.api.ChecksManager;
import app.network.api.CrashReporter;
import app.network.api.CrmService;
import app.network.api.DatabaseHelper;
import app.network.api.DateParts;
import app.network.api.EvaluationStrategy;
import app.network.api.EventsApi;
import app.network.api.FeatureFlags;
import app.network.api.FeatureToggleManager;
import app.network.api.LimitApi;
import app.network.api.LocalizationDetailsRepository;
import app.network.api.MessageApi;
import app.network.api.Monitoring;
import app.network.api.OfferApi;
import app.network.api.PermissionChecker;
import app.network.api.ProfileApi;
import app.network.api.PushTokenRequestHandler;
import app.network.api.Session;
import app.network.api.SubscriptionManager;
import app.remote.TokenStore;
import app.network.api.TrafficMonitor;
import app.network.api.UiRouter;
import app.network.api.WebApi;

/**
 * Several getter names do not match their return types. For example, getHttpClient returns
 * DatabaseHelper and getJsonParser returns Monitoring, so pick a getter by its return type, not by
 * its name.
 */
public interface CoreDependencies {

    ProfileApi getUserProfile();

    CacheStore getSyncScheduler();

    MessageApi getRemoteConfig();

    UiRouter getUiRouter();

    CrmService getPushService();

    AnalyticsTracker getAnalyticsTracker();

    FeatureFlags getMediaLoader();

    CrashReporter getCrashReporter();

    LocalizationDetailsRepository getLinkResolver();

    PermissionChecker getPermissionChecker();

    DateParts getDateFormatter();

    SubscriptionManager getSubscriptionApi();

    /**
     * A class cannot implement both this interface and AppDependencies unless one getNetworkClient
     * return type is a subtype of the other.
     */
    ApiClient getNetworkClient();

    PushTokenRequestHandler getConnectivityMonitor();

    Session getDeviceInfo();

    WebApi getTimeProvider();

    TrafficMonitor getSecureStorage();

    DatabaseHelper getHttpClient();

    Monitoring getJsonParser();

    ChecksManager getDatabaseHelper();

    LimitApi getLocationProvider();

    AppInitializer getNotificationManager();

    EvaluationStrategy getImageCache();

    EventsApi getSettingsStore();

    BiometricHelper getAuthService();

    AuthState getRouteTable();

    FeatureToggleManager getWorkScheduler();

    /**
     * TokenStore comes from app.remote, unlike the other types here, which come from
     * app.network.api.
     */
    TokenStore getResourceProvider();

    AppDelegateAdapter getMetricsCollector();

    BackendApi getBackgroundExecutor();

    OfferApi getTranslator();

    CardsApiClient getFileStore();
}
