/*
 * Builds feature data sources by joining remotes from the network graph with local stores, one
 * shared database, and helpers that need a Context or the activity tracker. It exposes them
 * through the CoreComponent getters. Values from the application graph arrive through small nested
 * providers that call parent and pass each result through NullChecks.checkFromComponent. Remotes
 * come straight from the network's providers or through similar nested adapters. Memoized sources
 * are built on the first getter call and reused afterwards, while a few getters read parent or
 * network anew on every call.
 */
package app.di3

import android.accounts.AbstractAccountAuthenticator
import android.accounts.AccountManager
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import app.account.AccountStore
import app.account.Authenticator2
import app.analytics.CompositeTracker
import app.analytics2.FirebaseAnalyticsSink
import app.api.OrderApi
import app.api.ProfileApi
import app.api.SubscriptionApi
import app.checks.NullChecks
import app.core.AndroidStrings
import app.core.AuthorizationFrameworkImpl
import app.core.ChatFrameworkImpl
import app.core.ClipboardFrameworkImpl
import app.core.ContactListSource
import app.core.ContextTextProviderFour
import app.core.ContextTextProviderOne
import app.core.ContextTextProviderThree
import app.core.DatabaseProvider
import app.core.InvoiceStringProvider
import app.core.ResourceText
import app.core.TypeRegistry
import app.core.WebDataCleaner
import app.core.WidgetUpdater
import app.config.context.AppContextArgs
import app.config.context.AppContextParams
import app.core.PushNotificationsFrameworkImpl
import app.core.PermissionStrings
import app.core.Przelewy24Strings
import app.data.OrderRepository
import app.payment.welrilin.TransferLauncher
import app.data.SubscriptionRepositoryImpl
import app.local.SubscriptionLocal
import app.local.PushPreferencesImpl
import app.local.PaymentRedirectionPreferencesImpl
import app.data.DeviceRegistrationRepository
import app.data.LocalStorageRepository
import app.api.WidgetApi
import app.contacts3.ContactReader
import app.data.AgreementsDelegate
import app.data.AuthDelegate
import app.data.ChatDelegate
import app.data.CompositeItemRepository
import app.data.ConfigDelegate
import app.data.CouponDelegate
import app.data.EventDelegate
import app.data.InboxDelegate
import app.data.InvoiceRepository
import app.data.MObywatelSessionRepository
import app.data.MnpRepository
import app.data.PaymentMethodRepository
import app.data.ProfileRepositoryImpl
import app.data.RequestDelegate
import app.data.SettingsProvider
import app.data.TokenDelegate
import app.errors2.SessionManager
import dagger.internal.Provider as DependencyProvider
import app.inject.Memoizer
import environment.EnvironmentConfig
import app.local.LocalStore
import app.local.UserIdLocal
import app.local.WidgetInfoLocal
import app.network.api.AgreementsApi
import app.network.api.ApiCredentials
import app.network.api.AppConfig
import app.network.api.ChatApi
import app.network.api.ClientInfo
import app.api.EventRequestApi as ConsentApi
import app.network.api.CouponApi
import app.network.api.DeviceRegistrationApi
import app.network.api.HealthApi
import app.network.api.InboxApi
import app.domain.InvoiceService as InvoiceApi
import app.network.api.LinkApi
import app.network.api.LocaleProvider
import app.network.api.LoyaltyApi
import app.network.api.MObywatelApi
import app.network.api.MnpApi
import app.network.api.PaymentMethodApi
import app.network.api.PhoneNumberRepository
import app.network.api.PreferencesApi
import app.network.api.ResponseParser
import app.network.api.SecureStorageApi
import app.network.api.SessionApi
import app.network.api.TokenProvider
import app.prefs.ContextHolder
import app.prefs.PreferencesProvider
import app.resources.ResourceStrings
import app.ui2.ResourceProvider
import chat.wrapper.ChatWrapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.soltevio.cache.db.MobileVikingsLocalDatabase
import contacts2.ContactsPermissionChecker
import credentials.CredentialRequester
import credentials.GoogleIdCredentialRequester
import graph.DependencyGraphBuilder
import kotlinx.coroutines.channels.Channel
import validation.PhoneNumberValidator
import app.viewstate.ActivityTracker
import java.util.Locale
import app.network.api.ProfileApi as NetworkProfileApi

// Screen-level graph built on top of the application dependencies and the network component.
class SdkComponent(
    coreModule: PhoneNumberValidator,
    sdkModule: LocalStore,
    private val featureModule: ResourceProvider,
    private val parent: AppDependencies,
    private val network: DependencyGraphBuilder
) : CoreComponent {

    /**
     * Each data source joins a remote of the network graph with its local and framework parts.
     * Memoizer.memoize makes each one once; contextProvider and clockProvider defer to parent on
     * every get().
     */
    private val contextProvider = ContextProvider(parent)
    /**
     * Each get() calls parent.getClock(). With AppComponent as parent, that is one memoized
     * tracker, so the chat, order and session sources share it.
     */
    private val clockProvider = ClockProvider(parent)
    /**
     * One memoized database built from sdkModule and the context provider. widgetsRepository,
     * subscriptionApi and recurringSubscriptionRepository each wrap it in their own local store,
     * so all three work on the same instance.
     */
    private val database: DependencyProvider<MobileVikingsLocalDatabase> =
        Memoizer.memoize(DatabaseProvider(sdkModule, contextProvider))
    /**
     * AgreementsDelegate only wraps the agreements remote; no local or framework part is added.
     */
    private val agreementsApi: DependencyProvider<AgreementsApi> =
        Memoizer.memoize(DependencyProvider { AgreementsDelegate(network.agreementsRemoteProvider.get()) })
    private val appConfig: DependencyProvider<AppConfig> =
        Memoizer.memoize(DependencyProvider { ConfigDelegate(ContextTextProviderThree(contextProvider.get())) })
    private val chatApi: DependencyProvider<ChatApi> = Memoizer.memoize(DependencyProvider {
        // The chat framework gets the shared activity tracker and a ChatWrapper created together
        // with this delegate.
        ChatDelegate(network.chatRemoteProvider.get(), ChatFrameworkImpl(clockProvider.get(), ChatWrapper()))
    })
    private val couponApi: DependencyProvider<CouponApi> = Memoizer.memoize(DependencyProvider {
        CouponDelegate(network.couponRemoteProvider.get(), ContextTextProviderOne(contextProvider.get()))
    })
    /**
     * Built only from a contacts permission checker over the context; no network remote is
     * involved.
     */
    private val healthApi: DependencyProvider<HealthApi> =
        Memoizer.memoize(DependencyProvider { EventDelegate(ContactsPermissionChecker(contextProvider.get())) })
    private val widgetsRepository: DependencyProvider<PreferencesApi> = Memoizer.memoize(DependencyProvider {
        // The context and the TypeRegistry are each read once and shared by both arguments of the
        // widget updater.
        val context = contextProvider.get()
        val preferences = ProfileProvider(parent).get()
        CompositeItemRepository(
            ReportProvider(network).get(),
            WidgetInfoLocal(database.get()),
            WidgetUpdater(AppContextParams(context, preferences), AppContextArgs(context, preferences))
        )
    })
    private val inboxApi: DependencyProvider<InboxApi> = Memoizer.memoize(DependencyProvider {
        InboxDelegate(network.soldeRoRemoteProvider.get(), ContextTextProviderFour(contextProvider.get()))
    })
    private val invoiceApi: DependencyProvider<InvoiceApi> = Memoizer.memoize(DependencyProvider {
        InvoiceRepository(network.invoicesRemoteProvider.get(), InvoiceStringProvider(contextProvider.get()))
    })
    private val paymentMethodApi: DependencyProvider<PaymentMethodApi> =
        Memoizer.memoize(DependencyProvider { PaymentMethodRepository(LoggerProvider(network).get()) })
    private val phoneNumberRepository: DependencyProvider<PhoneNumberRepository> =
        Memoizer.memoize(DependencyProvider { SettingsProvider(ResourceText(contextProvider.get())) })
    private val subscriptionApi: DependencyProvider<app.network.api.SubscriptionApi> = Memoizer.memoize(DependencyProvider {
        SubscriptionRepositoryImpl(
            SubscriptionApiProvider(network).get(),
            SubscriptionLocal(database.get()),
            PermissionStrings(contextProvider.get())
        )
    })
    private val orderApi: DependencyProvider<app.network.api.OrderApi> = Memoizer.memoize(DependencyProvider {
        // The sandbox flag is read from the environment once, when the order source is first
        // built, and then fixed inside the launcher. A later change in the environment does not
        // reach the cached repository.
        val transferLauncher = TransferLauncher(clockProvider.get(), EnvironmentProvider(parent).get().isUsePrzelewy24Sandbox())
        // OrderApiProvider supplies the remote as app.api.OrderApi. OrderRepository wraps it into
        // the app.network.api.OrderApi that getOrderApi returns.
        OrderRepository(OrderApiProvider(network).get(), Przelewy24Strings(contextProvider.get(), transferLauncher))
    })
    private val mnpApi: DependencyProvider<MnpApi> =
        Memoizer.memoize(DependencyProvider { MnpRepository(network.mnpRemoteProvider.get()) })
    private val profileApi: DependencyProvider<NetworkProfileApi> = Memoizer.memoize(DependencyProvider {
        val context = contextProvider.get()
        // The ContextHolder here is the fully qualified app.context.ContextHolder, a different
        // class from the imported app.prefs.ContextHolder used by consentApi.
        ProfileRepositoryImpl(ProfileApiProvider(network).get(), UserIdLocal(PreferencesProvider(context)), WebDataCleaner(app.context.ContextHolder(context)))
    })
    private val responseParser: DependencyProvider<ResponseParser> =
        Memoizer.memoize(DependencyProvider { RequestDelegate(ContactListSource(ContactReader(contextProvider.get()))) })
    private val sessionApi: DependencyProvider<SessionApi> = Memoizer.memoize(DependencyProvider {
        val context = contextProvider.get()
        val activityTracker = clockProvider.get()
        // A new AccountStore over the parent's AccountManager, separate from the one AppComponent
        // builds for its network client.
        val accountStore = AccountStore(context, AccountManagerProvider(parent).get())
        // Both credential requesters get the same context and activity tracker. They live as long
        // as the memoized session source.
        val framework = AuthorizationFrameworkImpl(
            accountStore,
            GoogleIdCredentialRequester(context, activityTracker),
            CredentialRequester(context, activityTracker)
        )
        AuthDelegate(network.authorizationRemoteProvider.get(), framework)
    })
    private val mObywatelApi: DependencyProvider<MObywatelApi> = Memoizer.memoize(DependencyProvider {
        MObywatelSessionRepository(network.knowYourCustomerRemoteProvider.get(), AndroidStrings(contextProvider.get()))
    })
    private val loyaltyApi: DependencyProvider<LoyaltyApi> = Memoizer.memoize(DependencyProvider {
        val context = contextProvider.get()
        // The clipboard service is looked up once, at first build, and kept by the clipboard
        // framework.
        TokenDelegate(ClipboardFrameworkImpl(context, context.getSystemService(ClipboardManager::class.java)))
    })
    private val clientInfo: DependencyProvider<ClientInfo> =
        Memoizer.memoize(DependencyProvider { ResourceStrings(contextProvider.get()) })
    private val deviceRegistrationApi: DependencyProvider<DeviceRegistrationApi> = Memoizer.memoize(DependencyProvider {
        // Joins the push remote with push preferences over the context and a
        // PushNotificationsFrameworkImpl that is built without a context.
        DeviceRegistrationRepository(
            network.pushNotificationsRemoteProvider.get(),
            PushPreferencesImpl(PreferencesProvider(contextProvider.get())),
            PushNotificationsFrameworkImpl()
        )
    })
    private val localeProvider: DependencyProvider<LocaleProvider> =
        Memoizer.memoize(DependencyProvider { app.data.LocaleProvider(app.core.LocaleProvider(getLocale())) })
    private val consentApi: DependencyProvider<ConsentApi> = Memoizer.memoize(DependencyProvider {
        // Uses the imported app.prefs.ContextHolder; ConsentApi is the import alias for
        // app.api.EventRequestApi.
        LocalStorageRepository(PaymentRedirectionPreferencesImpl(ContextHolder(contextProvider.get())))
    })
    private val featureFlags: DependencyProvider<CompositeTracker> = Memoizer.memoize(DependencyProvider {
        // The tracker gets a one-element list holding the Firebase Analytics sink over the
        // context. A further sink would be another entry in that list.
        CompositeTracker(listOf(FirebaseAnalyticsSink(FirebaseAnalytics.getInstance(contextProvider.get()))))
    })
    private val accountAuthenticator: DependencyProvider<AbstractAccountAuthenticator> =
        Memoizer.memoize(DependencyProvider { Authenticator2(contextProvider.get(), ProfileProvider(parent).get()) })

    override fun getAgreementsApi(): AgreementsApi = agreementsApi.get()

    override fun getAppConfig(): AppConfig = appConfig.get()

    override fun getChatApi(): ChatApi = chatApi.get()

    override fun getCouponApi(): CouponApi = couponApi.get()

    override fun getHealthApi(): HealthApi = healthApi.get()

    /**
     * The widget preferences repository; getPreferencesApi hands out the same instance.
     */
    override fun getWidgetsRepository(): PreferencesApi = widgetsRepository.get()

    override fun getPreferencesApi(): PreferencesApi = widgetsRepository.get()

    override fun getInboxApi(): InboxApi = inboxApi.get()

    /**
     * Nothing is cached here: each call reads twoFactorAuthenticationRemoteProvider, so sharing
     * one instance depends on that provider.
     */
    override fun getVerificationApi(): app.api.VerificationApi = network.twoFactorAuthenticationRemoteProvider.get()

    /**
     * Its lambda reads database and contextProvider only on get(), so its place among the getters
     * does not matter once construction has finished.
     */
    private val recurringSubscriptionRepository: DependencyProvider<app.network.api.SubscriptionRepository> = Memoizer.memoize(DependencyProvider {
        app.data.RecurringSubscriptionRepository(
            network.recurringSubscriptionRemoteProvider.get(),
            app.local.RecurringSubscriptionLocalImpl(database.get()),
            app.data.RecurringSubscriptionTexts(contextProvider.get().resources)
        )
    })

    override fun getRecurringSubscriptionRepository(): app.network.api.SubscriptionRepository = recurringSubscriptionRepository.get()

    // The mgm remote is the crew API.
    // The first commit's callers hold this as their navigation links (the crew dashboard's key is its
    // "How it works" page); the other three parts are the API client's scope and secret, in the API's realm.
    override fun getApiCredentials(): ApiCredentials = object : ApiCredentials {
        // Each getApiCredentials call makes a new object, and each member reads its value at call
        // time. The key comes from a string resource, and the realm is the environment's API URL
        // read through a fresh EnvironmentProvider.
        override fun getCredentialKey(): String = contextProvider.get().getString(com.soltevio.R.string.mgm_dashboard_how_it_works_link)
        override fun getCredentialRealm(): String = EnvironmentProvider(parent).get().getApiUrl()
        // Scope and secret both go through getClientInfo, so they come from the one memoized
        // ResourceStrings instance.
        override fun getCredentialScope(): String = getClientInfo().clientScope
        override fun getCredentialSecret(): String = getClientInfo().clientSecret
    }

    /**
     * The cast throws ClassCastException if the mgm remote does not implement CrewApi. Nothing is
     * cached here.
     */
    override fun getCrewApi(): app.network.api.CrewApi = network.mgmRemoteProvider.get() as app.network.api.CrewApi

    override fun getInvoiceApi(): InvoiceApi = invoiceApi.get()

    override fun getPaymentMethodApi(): PaymentMethodApi = paymentMethodApi.get()

    override fun getPhoneNumberRepository(): PhoneNumberRepository = phoneNumberRepository.get()

    override fun getMnpApi(): MnpApi = mnpApi.get()

    override fun getSubscriptionApi(): app.network.api.SubscriptionApi = subscriptionApi.get()

    override fun getOrderApi(): app.network.api.OrderApi = orderApi.get()

    override fun getProfileApi(): NetworkProfileApi = profileApi.get()

    override fun getResponseParser(): ResponseParser = responseParser.get()

    override fun getSessionApi(): SessionApi = sessionApi.get()

    override fun getMObywatelApi(): MObywatelApi = mObywatelApi.get()

    override fun getLoyaltyApi(): LoyaltyApi = loyaltyApi.get()

    override fun getAccountAuthenticator(): AbstractAccountAuthenticator = accountAuthenticator.get()

    override fun getClientInfo(): ClientInfo = clientInfo.get()

    override fun getDeviceRegistrationApi(): DeviceRegistrationApi = deviceRegistrationApi.get()

    override fun getLocaleProvider(): LocaleProvider = localeProvider.get()

    override fun getConsentApi(): ConsentApi = consentApi.get()

    override fun getFeatureFlags(): CompositeTracker = featureFlags.get()

    /**
     * The OneSignal start-up pair that the Application reads: the context first, the app id second.
     */
    override fun getWorkerFactory(): Pair<Context, String> {
        // The context is fetched and checked before the app id, so if that check throws, getAppId
        // is never called.
        val context = parent.getContext()
        NullChecks.checkFromComponent(context)
        val appId = parent.getAppId()
        NullChecks.checkFromComponent(appId)
        return Pair(context, appId)
    }

    override fun isLoggedIn(): Boolean =
        parent.isDebuggable()

    override fun getContext(): Context {
        val context = parent.getContext()
        NullChecks.checkFromComponent(context)
        return context
    }

    /**
     * Read fresh on each call, unlike localeProvider, which captures it once.
     */
    override fun getLocale(): Locale =
        Locale.getDefault()

    /**
     * Returns the parent's event channel; with AppComponent as parent, it is one memoized channel.
     * A Channel hands each element to a single receiver, so two collectors split the events rather
     * than both seeing each one.
     */
    override fun getAppScope(): Channel<Unit> {
        val eventStream = parent.getEventStream()
        NullChecks.checkFromComponent(eventStream)
        return eventStream
    }

    /**
     * Not memoized: every get() asks parent again and runs the check. The sources above read the
     * context through it only while they are being built.
     */
    class ContextProvider(
        private val parent: AppDependencies
    ) : DependencyProvider<Context> {

        override fun get(): Context {
            val context = parent.getContext()
            NullChecks.checkFromComponent(context)
            return context
        }

    }

    internal class ClockProvider(
        private val parent: AppDependencies
    ) : DependencyProvider<ActivityTracker> {

        override fun get(): ActivityTracker {
            val clock = parent.getClock()
            NullChecks.checkFromComponent(clock)
            return clock
        }

    }

    /**
     * Created ad hoc where needed, in the order source and the credential realm, rather than
     * stored, so each use reads parent.getEnvironment anew.
     */
    class EnvironmentProvider(
        private val parent: AppDependencies
    ) : DependencyProvider<EnvironmentConfig> {

        override fun get(): EnvironmentConfig {
            val environment = parent.getEnvironment()
            NullChecks.checkFromComponent(environment)
            return environment
        }

    }

    class ProfileProvider(
        private val parent: AppDependencies
    ) : DependencyProvider<TypeRegistry> {

        /**
         * Unlike its siblings, it adds no check of its own; AppComponent's getPreferences already
         * runs NullChecks.checkFromProvides.
         */
        override fun get(): TypeRegistry =
            parent.getPreferences()

    }

    class AccountManagerProvider(
        private val parent: AppDependencies
    ) : DependencyProvider<AccountManager> {

        override fun get(): AccountManager {
            val manager = parent.getAccountManager()
            NullChecks.checkFromComponent(manager)
            return manager
        }
    }

    class AppProvider(
        private val parent: AppDependencies
    ) : DependencyProvider<Application> {

        override fun get(): Application {
            val application = parent.getApplication()
            NullChecks.checkFromComponent(application)
            return application
        }

    }

    class ProfileApiProvider(
        private val network: DependencyGraphBuilder
    ) : DependencyProvider<ProfileApi> {

        /**
         * The remote type here is app.api.ProfileApi. ProfileRepositoryImpl wraps it into the
         * NetworkProfileApi that getProfileApi returns.
         */
        override fun get(): ProfileApi {
            val api = network.userRemoteProvider.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    class OrderApiProvider(
        private val network: DependencyGraphBuilder
    ) : DependencyProvider<OrderApi> {

        override fun get(): OrderApi {
            val api = network.orderRemoteProvider.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    class SubscriptionApiProvider(
        private val network: DependencyGraphBuilder
    ) : DependencyProvider<SubscriptionApi> {

        override fun get(): SubscriptionApi {
            // Yields app.api.SubscriptionApi, which SubscriptionRepositoryImpl wraps into the
            // app.network.api.SubscriptionApi returned by getSubscriptionApi.
            val api = network.subscriptionRemoteProvider.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * Adapts the network graph's widget remote to DependencyProvider, read on every get().
     */
    class ReportProvider(
        private val network: DependencyGraphBuilder
    ) : DependencyProvider<WidgetApi> {

        override fun get(): WidgetApi {
            val api = network.widgetRemoteProvider.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * Adapts the network graph's payment-method remote; the payment method repository's factory
     * (CredentialManagerProvider) reads it.
     */
    class LoggerProvider(
        private val network: DependencyGraphBuilder
    ) : DependencyProvider<app.api.PaymentMethodApi> {

        override fun get(): app.api.PaymentMethodApi {
            val api = network.paymentMethodRemoteProvider.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    // The data-sharing remote of the network graph.
    override fun getDataSharingApi(): app.api.DataSharingApi = network.torriLinRemoteProvider.get()
}
