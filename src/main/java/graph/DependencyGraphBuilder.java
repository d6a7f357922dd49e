/*
 * Holds the network graph as public provider fields that another class assigns, and four nested
 * providers that each wrap one AppDependencies getter. Each nested provider stores only the
 * AppDependencies given to its constructor and calls the getter again on every get(), so it caches
 * nothing itself. Whether repeated calls return one shared object depends on AppDependencies. Each
 * get() passes its value to NullChecks.checkFromComponent before returning it.
 */
package graph;

import app.api.AgreementApi;
import app.api.AuthApi;
import app.api.ChatApi;
import app.api.CouponApi;
import app.api.DataSharingApi;
import app.api.DeviceRegistrationApi;
import app.api.IdentitySessionApi;
import app.api.InboxApi;
import app.api.InvoiceApi;
import app.api.MgmApi;
import app.api.MnpApi;
import app.api.OrderApi;
import app.api.PaymentMethodApi;
import app.api.ProfileApi;
import app.api.RecurringSubscriptionApi;
import app.api.SubscriptionApi;
import app.api.VerificationApi;
import app.api.WidgetApi;
import app.checks.NullChecks;
import app.di3.AppDependencies;
import app.remote.ApiConfig;
import app.remote.OAuthRequestFactory;
import app.remote.RemoteApi;
import app.remote.TokenNormalizer;
import app.remote.TokenStore;
import com.squareup.moshi.Moshi;
import dagger.internal.Provider;
import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import remote.interceptors.AuthHeaderInterceptor;
import remote.interceptors.DeviceHeadersInterceptor;
import retrofit2.Converter;

/**
 * The network graph: the HTTP stack and one provider per remote data source. ComponentFactory fills
 * its fields in dependency order; the data component (SdkComponent) reads the remote providers.
 */
public final class DependencyGraphBuilder {
    /**
     * Each field starts as null and nothing in this class assigns one, so calling get() on a field
     * that has not been filled throws a NullPointerException.
     */
    public Provider<ApiConfig> configProvider;
    public Provider<DeviceHeadersInterceptor> headerInterceptorProvider;
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    /**
     * The nested AuthStorageProvider and TokenStoreProvider produce exactly the types of
     * authStorageProvider and tokenStoreProvider, so instances of them can be assigned to these
     * fields directly.
     */
    public Provider<TokenStore> authStorageProvider;
    public Provider<AuthHeaderInterceptor> authInterceptorProvider;
    public Provider<OAuthRequestFactory> oAuthRequestFactoryProvider;
    public Provider<Channel<Unit>> tokenStoreProvider;
    public Provider<Moshi> serializerProvider;
    public Provider<Converter.Factory> converterFactoryProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<RemoteApi> apiServiceProvider;
    /**
     * The remote fields use wildcard types, so a provider of any subtype of each API interface can
     * be assigned, and readers get that interface type back from get().
     */
    public Provider<? extends AgreementApi> agreementsRemoteProvider;
    public Provider<? extends AuthApi> authorizationRemoteProvider;
    public Provider<? extends ChatApi> chatRemoteProvider;
    public Provider<? extends DataSharingApi> torriLinRemoteProvider;
    public Provider<? extends InboxApi> soldeRoRemoteProvider;
    public Provider<? extends InvoiceApi> invoicesRemoteProvider;
    public Provider<? extends IdentitySessionApi> knowYourCustomerRemoteProvider;
    public Provider<? extends CouponApi> couponRemoteProvider;
    public Provider<? extends MgmApi> mgmRemoteProvider;
    public Provider<? extends MnpApi> mnpRemoteProvider;
    public Provider<? extends OrderApi> orderRemoteProvider;
    public Provider<? extends PaymentMethodApi> paymentMethodRemoteProvider;
    public Provider<? extends DeviceRegistrationApi> pushNotificationsRemoteProvider;
    public Provider<? extends SubscriptionApi> subscriptionRemoteProvider;
    public Provider<? extends RecurringSubscriptionApi> recurringSubscriptionRemoteProvider;
    public Provider<? extends ProfileApi> userRemoteProvider;
    public Provider<? extends WidgetApi> widgetRemoteProvider;
    public Provider<? extends VerificationApi> twoFactorAuthenticationRemoteProvider;

    /** The API configuration of the application dependencies, read on each get(). */
    public static final class ConfigProvider implements Provider<ApiConfig> {
        /**
         * This is the provider's only state: get() reads through it on every call rather than
         * keeping a value taken at construction.
         */
        private final AppDependencies appDependencies;

        public ConfigProvider(AppDependencies appDependencies) {
            this.appDependencies = appDependencies;
        }

        @Override
        public ApiConfig get() {
            // The value is read again on each call, so the result is whatever AppDependencies
            // returns at that moment.
            ApiConfig config = appDependencies.getImageLoader();
            // The check runs on every get(), before the value leaves the provider.
            NullChecks.checkFromComponent(config);
            return config;
        }
    }

    /** The token store (the account storage) of the application dependencies. */
    public static final class AuthStorageProvider implements Provider<TokenStore> {
        private final AppDependencies appDependencies;

        public AuthStorageProvider(AppDependencies appDependencies) {
            this.appDependencies = appDependencies;
        }

        @Override
        public TokenStore get() {
            TokenStore tokenStore = appDependencies.getNetworkClient();
            NullChecks.checkFromComponent(tokenStore);
            return tokenStore;
        }
    }

    /** The channel that tells the app a user can no longer be authorized. */
    public static final class TokenStoreProvider implements Provider<Channel<Unit>> {
        private final AppDependencies appDependencies;

        /**
         * Like the other three providers, it takes the dependencies at construction and does no
         * work until get() is called.
         */
        public TokenStoreProvider(AppDependencies appDependencies) {
            this.appDependencies = appDependencies;
        }

        @Override
        public Channel<Unit> get() {
            // The channel is returned without wrapping, so the caller gets the same object that
            // AppDependencies returns.
            Channel<Unit> channel = appDependencies.getEventStream();
            NullChecks.checkFromComponent(channel);
            return channel;
        }
    }

    /** The decoder of order payment data (the build flavor's Base64 decoder). */
    public static final class OrderDataProvider implements Provider<TokenNormalizer> {
        private final AppDependencies appDependencies;

        public OrderDataProvider(AppDependencies appDependencies) {
            this.appDependencies = appDependencies;
        }

        @Override
        public TokenNormalizer get() {
            TokenNormalizer decoder = appDependencies.getBuildFlavor();
            NullChecks.checkFromComponent(decoder);
            return decoder;
        }
    }
}
