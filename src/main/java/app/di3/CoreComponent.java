package app.di3;

import android.accounts.AbstractAccountAuthenticator;
import android.content.Context;
import app.analytics.CompositeTracker;
import app.core.ServiceFactory;
import app.errors2.SessionManager;
import app.network.api.AgreementsApi;
import app.network.api.ApiCredentials;
import app.network.api.AppConfig;
import app.network.api.ChatApi;
import app.network.api.ClientInfo;
import app.network.api.ConsentApi;
import app.network.api.CouponApi;
import app.network.api.CrewApi;
import app.network.api.DeviceInfoApi;
import app.network.api.DeviceRegistrationApi;
import app.network.api.HealthApi;
import app.network.api.InboxApi;
import app.network.api.InvoiceApi;
import app.network.api.LinkApi;
import app.network.api.LocaleProvider;
import app.network.api.LoyaltyApi;
import app.network.api.MObywatelApi;
import app.network.api.MnpApi;
import app.network.api.OrderApi;
import app.network.api.PaymentMethodApi;
import app.network.api.PhoneNumberRepository;
import app.network.api.PreferencesApi;
import app.network.api.ProfileApi;
import app.network.api.ResponseParser;
import app.network.api.SecureStorageApi;
import app.network.api.SessionApi;
import app.network.api.SettingsStore;
import app.network.api.ShareDataSource;
import app.network.api.SubscriptionApi;
import app.network.api.SubscriptionRepository;
import app.network.api.TokenProvider;
import java.util.Locale;
import kotlinx.coroutines.CoroutineScope;

/**
 * The core graph that the app component (AppComponentImpl) is built over: what it reads from the
 * core, one getter each.
 */
public interface CoreComponent {
    AbstractAccountAuthenticator getAccountAuthenticator();

    AgreementsApi getAgreementsApi();

    ApiCredentials getApiCredentials();

    AppConfig getAppConfig();

    CoroutineScope getAppScope();

    ChatApi getChatApi();

    ClientInfo getClientInfo();

    ConsentApi getConsentApi();

    Context getContext();

    CouponApi getCouponApi();

    CrewApi getCrewApi();

    DeviceInfoApi getDeviceInfoApi();

    DeviceRegistrationApi getDeviceRegistrationApi();

    CompositeTracker getFeatureFlags();

    HealthApi getHealthApi();

    InboxApi getInboxApi();

    InvoiceApi getInvoiceApi();

    LinkApi getLinkApi();

    Locale getLocale();

    LocaleProvider getLocaleProvider();

    LoyaltyApi getLoyaltyApi();

    MObywatelApi getMObywatelApi();

    MnpApi getMnpApi();

    OrderApi getOrderApi();

    PaymentMethodApi getPaymentMethodApi();

    PhoneNumberRepository getPhoneNumberRepository();

    PreferencesApi getPreferencesApi();

    ProfileApi getProfileApi();

    ResponseParser getResponseParser();

    SecureStorageApi getSecureStorageApi();

    SessionApi getSessionApi();

    SessionManager getSessionManager();

    SettingsStore getSettingsStore();

    ShareDataSource getShareDataSource();

    SubscriptionApi getSubscriptionApi();

    SubscriptionRepository getSubscriptionRepository();

    TokenProvider getTokenProvider();

    PreferencesApi getWidgetsRepository();

    ServiceFactory getWorkerFactory();
}
