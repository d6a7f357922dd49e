package app.di3;

import app.network.api.AgreementsApi;
import app.network.api.AppConfig;
import app.network.api.ChatApi;
import app.network.api.ClientInfo;
import app.api.EventRequestApi;
import app.network.api.CouponApi;
import app.network.api.DeviceRegistrationApi;
import app.network.api.HealthApi;
import app.network.api.InboxApi;
import app.domain.InvoiceService;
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
import app.network.api.SessionApi;
import app.network.api.ApiCredentials;
import app.network.api.CrewApi;
import app.network.api.SubscriptionApi;

/**
 * The core graph's provisions, one getter each, as the app component (AppComponentImpl) reads and
 * re-exposes them. getWidgetsRepository and getPreferencesApi both return a PreferencesApi.
 */
public interface CoreDependencies {

    AgreementsApi getAgreementsApi();

    AppConfig getAppConfig();

    ChatApi getChatApi();

    ClientInfo getClientInfo();

    CouponApi getCouponApi();

    DeviceRegistrationApi getDeviceRegistrationApi();

    HealthApi getHealthApi();

    PreferencesApi getWidgetsRepository();

    InvoiceService getInvoiceApi();

    SubscriptionApi getSubscriptionApi();

    ApiCredentials getApiCredentials();

    CrewApi getCrewApi();

    app.api.VerificationApi getVerificationApi();

    LocaleProvider getLocaleProvider();

    InboxApi getInboxApi();

    PreferencesApi getPreferencesApi();

    OrderApi getOrderApi();

    PaymentMethodApi getPaymentMethodApi();

    PhoneNumberRepository getPhoneNumberRepository();

    MnpApi getMnpApi();

    ProfileApi getProfileApi();

    ResponseParser getResponseParser();

    SessionApi getSessionApi();

    MObywatelApi getMObywatelApi();

    LoyaltyApi getLoyaltyApi();

    EventRequestApi getConsentApi();

    /** The data-sharing remote (the data-sharing screens read it through the app component). */
    app.api.DataSharingApi getDataSharingApi();

    /** The recurring subscription's setup, its price plan change and its screens' texts. */
    app.network.api.SubscriptionRepository getRecurringSubscriptionRepository();
}
