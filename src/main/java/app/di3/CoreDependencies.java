package app.di3;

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

/**
 * The core graph's provisions, one getter each, as the app component (AppComponentImpl) reads and
 * re-exposes them. getWidgetsRepository and getPreferencesApi both return a PreferencesApi.
 */
public interface CoreDependencies {

    AgreementsApi getAgreementsApi();

    AppConfig getAppConfig();

    ApiCredentials getApiCredentials();

    ChatApi getChatApi();

    ClientInfo getClientInfo();

    CouponApi getCouponApi();

    DeviceInfoApi getDeviceInfoApi();

    DeviceRegistrationApi getDeviceRegistrationApi();

    HealthApi getHealthApi();

    LinkApi getLinkApi();

    PreferencesApi getWidgetsRepository();

    InvoiceApi getInvoiceApi();

    SubscriptionApi getSubscriptionApi();

    LocaleProvider getLocaleProvider();

    InboxApi getInboxApi();

    PreferencesApi getPreferencesApi();

    OrderApi getOrderApi();

    PaymentMethodApi getPaymentMethodApi();

    PhoneNumberRepository getPhoneNumberRepository();

    MnpApi getMnpApi();

    ProfileApi getProfileApi();

    ResponseParser getResponseParser();

    SettingsStore getSettingsStore();

    SessionApi getSessionApi();

    MObywatelApi getMObywatelApi();

    SecureStorageApi getSecureStorageApi();

    ShareDataSource getShareDataSource();

    SubscriptionRepository getSubscriptionRepository();

    LoyaltyApi getLoyaltyApi();

    TokenProvider getTokenProvider();

    ConsentApi getConsentApi();

    CrewApi getCrewApi();
}
