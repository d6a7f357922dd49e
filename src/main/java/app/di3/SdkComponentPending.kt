/*
 * Builds the screen-level dependencies from the core, SDK and feature modules, the parent app
 * dependencies and the network component. The init block assembles chains of API providers,
 * parent-backed providers, bindings and factories, one step after another. It stores each
 * repository chain as a Memoizer.memoize provider in a field, and the repository getters only call
 * get() on those fields. The remaining getters build a new object from parent on each call. The
 * nested API provider classes defer each network lookup to their own get(), so constructing this
 * component reads no API from the network component directly.
 */
package app.di3

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import app.account.AccountManagerFactory
import app.network.api.AccountApi
import app.api.BalanceApi
import app.api.CatalogApi
import app.api.ContactApi
import app.api.ContentApi
import app.api.DocumentApi
import app.api.HistoryApi
import app.api.MessageApi
import app.api.NotificationApi
import app.api.OfferApi
import app.api.OrderApi
import app.api.PaymentApi
import app.api.ProfileApi
import app.api.SettingsApi
import app.api.SubscriptionApi
import app.api.SupportApi
import app.api.TransferApi
import app.api.UsageApi
import app.base.CoreModule
import app.billing.TransferRepositoryFactory
import app.boot.ConfigBinding
import app.bridge.StorageBinding
import app.browse.ContactRepositoryFactory
import app.catalog.PaymentRepositoryFactory
import app.catalog.ProfileRepositoryFactory
import app.checks.FeatureModule
import app.checks.NullChecks
import app.common.CommonFactory
import app.common.EnvironmentBinding
import app.common.MessageBinding
import app.common.VersionInfoFactory
import app.config.AppIdFactory
import app.config.ConfigFactory
import app.data.DataFactory
import app.database.DatabaseFactory
import app.database.PaymentBinding
import app.database.PermissionBinding
import app.device.DeviceIdFactory
import app.device.FeatureListFactory
import app.domain.AccountRepository
import app.domain.AppInfoRepository
import app.domain.BalanceRepository
import app.domain.CacheRepository
import app.domain.CatalogRepository
import app.domain.ClipboardRepository
import app.domain.ConfigRepository
import app.domain.ContactRepository
import app.domain.ContentRepository
import app.domain.DeviceRepository
import app.domain.DocumentRepository
import app.domain.EnvironmentRepository
import app.domain.FileRepository
import app.domain.HistoryRepository
import app.domain.LocaleRepository
import app.domain.MediaRepository
import app.domain.MessageRepository
import app.domain.NotificationRepository
import app.domain.OfferRepository
import app.domain.OrderRepository
import app.domain.PaymentRepository
import app.domain.PermissionRepository
import app.domain.ProfileRepository
import app.domain.SessionRepository
import app.domain.SettingsRepository
import app.domain.ShortcutRepository
import app.domain.StorageRepository
import app.network.api.SubscriptionRepository
import app.domain.SupportRepository
import app.domain.ThemeRepository
import app.domain.TransferRepository
import app.domain.UsageRepository
import app.engine.EngineFactory
import app.entry.AccountBinding
import app.entry.ClockBinding
import app.entry.CombinedBinding
import app.entry.ContactBinding
import app.entry.ContextBinding
import app.entry.CoreBinding
import app.entry.DeviceBinding
import app.entry.EntryFactory
import app.core.ProviderFactory
import app.entry.SdkContextFactory
import app.entry.SessionBinding
import app.entry.ShortcutBinding
import app.entry.ShortcutFactory
import net.ralmero.SwitchProvider
import app.entry.TransferBinding
import app.events.ClockContextBinding
import app.extras.OfferRepositoryFactory
import app.features.CacheFactory
import app.features.CatalogFactory
import app.features.FeatureSet
import app.features.OrderBinding
import app.features.PermissionFactory
import app.features.ProfileBinding
import app.features.SessionFactory
import app.features.SubscriptionBinding
import app.features.ThemeFactory
import app.features.UsageFactory
import app.fields.FieldFactory
import app.di3.ListenerProvider
import app.gateway.GatewayBinding
import app.gateway.PreferencesStore
import app.home.BalanceRepositoryFactory
import app.helpers.EncoderHandler
import app.contacts.DependencyProvider
import app.inject.Memoizer
import app.jobs.OrderRepositoryFactory
import app.keys.LanguageProvider
import environment.EnvironmentConfig
import app.media.AssetLoader
import app.modules.ContentFactory
import app.net.PackageInfoFactory
import app.notify.PreferenceBinding
import app.objects.SubscriptionRepositoryFactory
import app.output.DefaultEnvironmentRepository
import app.remote.NetworkComponent
import app.sdk.SdkModule
import app.signals.Signal
import app.tasks.TaskBinding
import app.viewstate.ActivityTracker
import app.usage.ContextClipboardRepository
import app.workers.SettingsRepositoryFactory
import java.util.Locale

/**
 * SdkComponent's first-commit graph: the repositories, providers and getters whose classes are in no file
 * yet (the app.domain repositories, their factories and bindings, NetworkComponent's APIs), moved here
 * unchanged. ContextProvider, ClockProvider, EnvironmentProvider, ProfileProvider, AccountManagerProvider,
 * AppProvider, ProfileApiProvider, OrderApiProvider, SubscriptionApiProvider, isLoggedIn, getContext,
 * getLocale, getEventStream (getAppScope) and getAppBinding (getWorkerFactory) stand in SdkComponent,
 * over the network graph. Each part goes back into SdkComponent when its classes come in. This file stays
 * out of the build.
 */
// Screen-level graph built on top of the application dependencies and the network component.
class SdkComponentPending(
    coreModule: CoreModule,
    sdkModule: SdkModule,
    private val featureModule: FeatureModule,
    private val parent: AppDependencies,
    network: NetworkComponent
) : ScreenDependencies {

    /**
     * These vals have no initializer, so the init block must assign each one exactly once; a new
     * field needs its assignment added there.
     */
    private val catalogRepository: DependencyProvider<CatalogRepository>
    /**
     * Built over parent at the start of init and handed to most bindings there. The getters below
     * that need a context call parent.getContext() instead.
     */
    private val contextProvider: ContextProvider
    /**
     * Kept as a field although no getter reads it; within init, four factories take it.
     */
    private val sdkContext: SdkContextFactory
    /**
     * Each DependencyProvider field is set once from Memoizer.memoize in init and read only by its
     * matching getter.
     */
    private val profileRepository: DependencyProvider<ProfileRepository>
    private val orderRepository: DependencyProvider<OrderRepository>
    /**
     * Shared by engineFactory, both account clock bindings, localeLanguage, contentClock,
     * deviceBinding and transferBinding.
     */
    private val clockProvider: ClockProvider
    private val balanceRepository: DependencyProvider<BalanceRepository>
    private val settingsRepository: DependencyProvider<SettingsRepository>
    /**
     * Kept as a field because one instance is shared by sessionBinding, sessionCommon and
     * paymentBinding.
     */
    private val sessionDatabase: DatabaseFactory
    private val offerRepository: DependencyProvider<OfferRepository>
    /**
     * Built with PreferenceBinding, the class that also supplies the settings path's preference
     * binding, here over accountApi and accountBinding.
     */
    private val accountRepository: DependencyProvider<AccountRepository>
    /**
     * Depends on contextProvider alone, through cacheFactory; no API provider is involved.
     */
    private val cacheRepository: DependencyProvider<CacheRepository>
    /**
     * Also needs no API: appIdFactory over contextProvider, then storageBinding, then
     * EncoderHandler.
     */
    private val storageRepository: DependencyProvider<StorageRepository>
    private val historyRepository: DependencyProvider<HistoryRepository>
    private val localeRepository: DependencyProvider<LocaleRepository>
    /**
     * Built only from coreModule, through configBinding and coreBinding; neither parent nor
     * network feeds it.
     */
    private val configRepository: DependencyProvider<ConfigRepository>
    /**
     * Reads the shared sessionDatabase through sessionCommon, next to a SessionFactory over
     * contextProvider.
     */
    private val sessionRepository: DependencyProvider<SessionRepository>
    private val messageRepository: DependencyProvider<MessageRepository>
    /**
     * Kept as a field, while the other API providers live only as locals inside init.
     */
    private val notificationApi: NotificationApiProvider
    private val notificationRepository: DependencyProvider<NotificationRepository>
    private val paymentRepository: DependencyProvider<PaymentRepository>
    /**
     * Reaches the parent application through appProvider and a memoized FieldFactory, then through
     * DataFactory and SessionFactory.
     */
    private val appInfoRepository: DependencyProvider<AppInfoRepository>
    private val fileRepository: DependencyProvider<FileRepository>
    private val subscriptionRepository: DependencyProvider<SubscriptionRepository>
    private val supportRepository: DependencyProvider<SupportRepository>
    /**
     * Held unwrapped next to contentRepository, which memoizes this same object.
     */
    private val contentFactory: ContentFactory
    private val contentRepository: DependencyProvider<ContentRepository>
    private val deviceRepository: DependencyProvider<DeviceRepository>
    private val usageRepository: DependencyProvider<UsageRepository>
    private val permissionRepository: DependencyProvider<PermissionRepository>
    private val contactRepository: DependencyProvider<ContactRepository>
    private val documentRepository: DependencyProvider<DocumentRepository>
    private val mediaRepository: DependencyProvider<MediaRepository>
    /**
     * Same pattern as contentFactory: shortcutRepository memoizes this exact instance.
     */
    private val shortcutFactory: ShortcutFactory
    private val shortcutRepository: DependencyProvider<ShortcutRepository>
    private val themeRepository: DependencyProvider<ThemeRepository>
    private val transferRepository: DependencyProvider<TransferRepository>
    private val assetLoader: DependencyProvider<AssetLoader>

    /**
     * Each step reads values built above it, so a statement can only move together with everything
     * it uses. contextProvider and clockProvider are shared by most factories below, and both
     * defer to parent on every get().
     */
    init {
        // CatalogApiProvider reads network only inside get(), so creating it here asks nothing of
        // the network component yet. The same holds for each API provider below.
        val catalogApi = CatalogApiProvider(network)
        // CatalogFactory is built again below for the theme, there over contextProvider instead of
        // an API.
        catalogRepository = Memoizer.memoize(CatalogFactory(6, catalogApi))
        // Read only by profileRepository, so it can move anywhere above that step.
        val profileApi = ProfileApiProvider(network)
        // contextProvider must be assigned before sdkContext and every binding that takes it,
        // because Kotlin rejects a read of this val in init before its assignment.
        contextProvider = ContextProvider(parent)
        sdkContext = SdkContextFactory(sdkModule, contextProvider)
        // Built over sdkContext, so versionInfo depends on both sdkModule and the parent context;
        // packageInfo and deviceAppId follow the same route.
        val versionInfo = VersionInfoFactory(9, sdkContext)
        // ProfileBinding is built again for the locale path, there over featureModule and
        // featureListFactory.
        val profileBinding = ProfileBinding(2, contextProvider)
        // The profile repository's inputs are the profile API, versionInfo through sdkContext, and
        // the context-backed profileBinding.
        profileRepository = Memoizer.memoize(ProfileRepositoryFactory(profileApi, versionInfo, profileBinding))
        val orderApi = OrderApiProvider(network)
        // A second DatabaseFactory, separate from sessionDatabase. Only orderRepository uses it,
        // and it is built over sdkContext rather than contextProvider.
        val sdkDatabase = DatabaseFactory(6, sdkContext)
        val orderBinding = OrderBinding(1, contextProvider)
        // Takes orderApi, the SDK-context database and a context-backed order binding.
        orderRepository = Memoizer.memoize(OrderRepositoryFactory(orderApi, sdkDatabase, orderBinding))
        val balanceApi = BalanceApiProvider(network)
        // Must be assigned before engineFactory, the first step in init that reads it.
        clockProvider = ClockProvider(parent)
        // environmentProvider reaches balanceRepository in three hops: through coreEnvironment
        // into engineFactory, then through clockBinding.
        val environmentProvider = EnvironmentProvider(parent)
        val coreEnvironment = EnvironmentBinding(coreModule, environmentProvider)
        // engineFactory is the middle hop of the environment route, and it also takes
        // clockProvider directly.
        val engineFactory = EngineFactory(coreModule, clockProvider, coreEnvironment)
        // ClockBinding here takes engineFactory; the account path builds it again over
        // clockProvider.
        val clockBinding = ClockBinding(contextProvider, 0, engineFactory)
        // Takes balanceApi plus clockBinding, which carries contextProvider, clockProvider and the
        // environment.
        balanceRepository = Memoizer.memoize(BalanceRepositoryFactory(balanceApi, 4, clockBinding))
        val settingsApi = SettingsApiProvider(network)
        // A second factory over sdkContext, read only by settingsRepository.
        val packageInfo = PackageInfoFactory(7, sdkContext)
        // profileProvider feeds both contextBinding and preferenceBinding, so the settings
        // repository sees the parent preferences along two paths.
        val profileProvider = ProfileProvider(parent)
        // ContextBinding pairs contextProvider with profileProvider for the settings path.
        val contextBinding = ContextBinding(contextProvider, 4, profileProvider)
        val preferenceBinding = PreferenceBinding(contextProvider, profileProvider, 1)
        // Joins the two bindings above into the single argument the settings factory takes.
        val combinedBinding = CombinedBinding(contextBinding, 0, preferenceBinding)
        // Three inputs: settingsApi, packageInfo over sdkContext, and the combined context and
        // preference binding.
        settingsRepository = Memoizer.memoize(SettingsRepositoryFactory(settingsApi, packageInfo, combinedBinding))
        val offerApi = OfferApiProvider(network)
        // Must be assigned before sessionBinding reads it on the next line.
        sessionDatabase = DatabaseFactory(7, contextProvider)
        val sessionBinding = SessionBinding(3, sessionDatabase)
        val taskBinding = TaskBinding(contextProvider)
        // offerConfig comes from taskBinding over contextProvider. ConfigFactory is used again
        // below for cacheRepository.
        val offerConfig = ConfigFactory(1, taskBinding)
        // The offer repository takes its API, the session binding over sessionDatabase, and
        // offerConfig.
        offerRepository = Memoizer.memoize(OfferRepositoryFactory(offerApi, sessionBinding, offerConfig, 2))
        val accountApi = AccountApiProvider(network)
        val accountManagerProvider = AccountManagerProvider(parent)
        // The account manager comes from parent through AccountManagerProvider, not from a value
        // stored in this component.
        val gatewayBinding = GatewayBinding(contextProvider, 0, accountManagerProvider)
        // clockProvider is used twice for the account repository: once paired with the context in
        // clockContext and once in accountClock.
        val clockContext = ClockContextBinding(contextProvider, clockProvider)
        val accountClock = ClockBinding(contextProvider, 1, clockProvider)
        // AccountBinding gathers the gateway binding and both clock bindings into the single value
        // the account factory takes.
        val accountBinding = AccountBinding(gatewayBinding, clockContext, accountClock)
        accountRepository = Memoizer.memoize(PreferenceBinding(accountApi, accountBinding, 2))
        val cacheFactory = CacheFactory(4, contextProvider)
        cacheRepository = Memoizer.memoize(ConfigFactory(7, cacheFactory))
        val appIdFactory = AppIdFactory(3, contextProvider)
        // StorageBinding is built over appIdFactory. AppIdFactory is built again below over
        // sdkContext for the device path.
        val storageBinding = StorageBinding(2, appIdFactory)
        storageRepository = Memoizer.memoize(EncoderHandler(7, storageBinding))
        val historyApi = HistoryApiProvider(network)
        // EnvironmentBinding here takes contextProvider. The balance path builds it over
        // coreModule and environmentProvider, and the media path over mediaFactory.
        val historyEnvironment = EnvironmentBinding(4, contextProvider)
        // historyRepository takes historyApi and this context-backed environment binding.
        historyRepository = Memoizer.memoize(DataFactory(historyApi, historyEnvironment, 4))
        // featureModule is also a field because getFeatureSet builds a list from it again on each
        // call. Here it only seeds localeRepository.
        val featureListFactory = FeatureListFactory(featureModule, contextProvider)
        val featureProfile = ProfileBinding(featureModule, featureListFactory, 4)
        // LanguageProvider takes clockProvider besides featureProfile, so the locale repository
        // depends on the parent clock as well as on featureModule.
        val localeLanguage = LanguageProvider(clockProvider, featureProfile, 0)
        // FieldFactory is used again below for coreApplication, there over coreModule and
        // appProvider.
        localeRepository = Memoizer.memoize(FieldFactory(5, localeLanguage))
        val configBinding = ConfigBinding(8, coreModule)
        val coreBinding = CoreBinding(0, configBinding)
        configRepository = Memoizer.memoize(EntryFactory(9, coreBinding))
        val sessionCommon = CommonFactory(6, sessionDatabase)
        // A SessionFactory over contextProvider; SessionFactory is built again below over
        // appInfoData.
        val sessionFactory = SessionFactory(3, contextProvider)
        // ContextBinding also builds the settings path's context binding and deviceRepository,
        // each time with other inputs.
        sessionRepository = Memoizer.memoize(ContextBinding(sessionCommon, 7, sessionFactory))
        val messageApi = MessageApiProvider(network)
        val messageBinding = MessageBinding(1, contextProvider)
        // messageRepository is built by DeviceIdFactory over messageApi and a context-backed
        // MessageBinding.
        messageRepository = Memoizer.memoize(DeviceIdFactory(messageApi, messageBinding, 2))
        // Assigned before notificationRepository reads it two lines down.
        notificationApi = NotificationApiProvider(network)
        // A ShortcutFactory over contextProvider, separate from the shortcutFactory field built
        // below over shortcutBinding.
        val notificationShortcut = ShortcutFactory(0, contextProvider)
        notificationRepository = Memoizer.memoize(LanguageProvider(notificationApi, notificationShortcut, 2))
        val paymentApi = PaymentApiProvider(network)
        // Payment shares sessionDatabase with the offer and session chains, so all three see one
        // database factory.
        val paymentBinding = PaymentBinding(3, sessionDatabase)
        paymentRepository = Memoizer.memoize(PaymentRepositoryFactory(paymentApi, 3, paymentBinding))
        // Read only through coreApplication. AppProvider is built over parent, like the other
        // parent-backed providers here.
        val appProvider = AppProvider(parent)
        // Wrapped in Memoizer before appInfoData receives it, so appInfoData gets a provider over
        // the parent application rather than AppProvider directly.
        val coreApplication = Memoizer.memoize(FieldFactory(coreModule, appProvider))
        // DataFactory gets contextProvider and the memoized application; the history path uses
        // DataFactory with an API instead.
        val appInfoData = DataFactory(contextProvider, coreApplication, 1)
        // SessionFactory, also used for sessionRepository over contextProvider, builds the app
        // info repository over appInfoData.
        appInfoRepository = Memoizer.memoize(SessionFactory(6, appInfoData))
        // A second SdkContextFactory, built from contextProvider alone without sdkModule; only
        // fileRepository reads it.
        val fileContext = SdkContextFactory(contextProvider)
        fileRepository = Memoizer.memoize(AccountManagerFactory(6, fileContext))
        val subscriptionApi = SubscriptionApiProvider(network)
        val subscriptionBinding = SubscriptionBinding(contextProvider)
        // Takes subscriptionApi and a SubscriptionBinding over contextProvider.
        subscriptionRepository = Memoizer.memoize(SubscriptionRepositoryFactory(subscriptionApi, 3, subscriptionBinding))
        val supportApi = SupportApiProvider(network)
        // MessageBinding over supportApi builds the support repository; the message path uses
        // MessageBinding over contextProvider.
        supportRepository = Memoizer.memoize(MessageBinding(6, supportApi))
        // Read only by contentFactory, two steps below.
        val contentApi = ContentApiProvider(network)
        // contentClock wraps clockProvider alone, so content depends on the parent clock but not
        // on the context.
        val contentClock = ProviderFactory(0, clockProvider)
        // Assigned before the next line memoizes it into contentRepository.
        contentFactory = ContentFactory(contentApi, 3, contentClock)
        contentRepository = Memoizer.memoize(contentFactory)
        // deviceAppId is built over sdkContext, while deviceBinding takes contextProvider and
        // clockProvider.
        val deviceAppId = AppIdFactory(7, sdkContext)
        val deviceBinding = DeviceBinding(contextProvider, clockProvider)
        // ContextBinding joins deviceAppId and deviceBinding for the device repository.
        deviceRepository = Memoizer.memoize(ContextBinding(deviceAppId, 6, deviceBinding))
        val usageApi = UsageApiProvider(network)
        // usageRepository takes only its API, with no context or clock binding.
        usageRepository = Memoizer.memoize(UsageFactory(usageApi, 3))
        // permissionContext is wrapped by a second PermissionBinding, and the repository sees only
        // the outer one.
        val permissionContext = PermissionBinding(5, contextProvider)
        val permissionBinding = PermissionBinding(4, permissionContext)
        permissionRepository = Memoizer.memoize(PermissionFactory(permissionBinding, 2))
        val contactApi = ContactApiProvider(network)
        val contactBinding = ContactBinding(contextProvider, 0)
        contactRepository = Memoizer.memoize(ContactRepositoryFactory(contactApi, contactBinding))
        val documentApi = DocumentApiProvider(network)
        // SessionBinding again, here over contextProvider instead of sessionDatabase.
        val documentBinding = SessionBinding(0, contextProvider)
        // EngineFactory, which also builds the balance path's engine over coreModule, here builds
        // the document repository from documentApi and this binding.
        documentRepository = Memoizer.memoize(EngineFactory(documentApi, 6, documentBinding))
        val mediaFactory = EntryFactory(0, contextProvider)
        // Media needs no API: EntryFactory over contextProvider, wrapped in EnvironmentBinding.
        mediaRepository = Memoizer.memoize(EnvironmentBinding(7, mediaFactory))
        val shortcutBinding = ShortcutBinding(0, contextProvider)
        // Assigned before shortcutRepository memoizes it on the next line.
        shortcutFactory = ShortcutFactory(4, shortcutBinding)
        shortcutRepository = Memoizer.memoize(shortcutFactory)
        val themeFactory = CatalogFactory(1, contextProvider)
        // ThemeFactory over a CatalogFactory that reads contextProvider; no theme API is involved.
        themeRepository = Memoizer.memoize(ThemeFactory(themeFactory))
        val transferApi = TransferApiProvider(network)
        val transferBinding = TransferBinding(contextProvider, clockProvider)
        transferRepository = Memoizer.memoize(TransferRepositoryFactory(transferApi, transferBinding))
        // Reads only coreModule and touches neither parent nor network.
        assetLoader = Memoizer.memoize(DatabaseFactory(3, coreModule))
    }

    /**
     * Repository getters delegate to the providers built in init. Whether repeated calls share one
     * instance is decided by Memoizer.memoize.
     */
    override fun getMessageRepository(): MessageRepository =
        messageRepository.get()

    override fun getConfigRepository(): ConfigRepository =
        configRepository.get()

    override fun getCatalogRepository(): CatalogRepository =
        catalogRepository.get()

    override fun getSessionRepository(): SessionRepository =
        sessionRepository.get()

    /**
     * Not memoized: each call builds a new PreferencesStore from the context and preferences
     * parent returns at that moment.
     */
    override fun getPreferencesStore(): PreferencesStore {
        // parent is asked for the context on every call, and nothing from contextProvider is
        // reused here.
        val context = parent.getContext()
        // Only the context goes through NullChecks.checkFromComponent; the preferences are passed
        // on as parent returns them.
        NullChecks.checkFromComponent(context)
        val preferences = parent.getPreferences()
        return PreferencesStore(context, preferences)
    }

    override fun getThemeRepository(): ThemeRepository =
        themeRepository.get()

    override fun getContactRepository(): ContactRepository =
        contactRepository.get()

    /**
     * The balance chain is the only one here that reaches environmentProvider.
     */
    override fun getBalanceRepository(): BalanceRepository =
        balanceRepository.get()

    override fun getSupportRepository(): SupportRepository =
        supportRepository.get()

    override fun getMediaRepository(): MediaRepository =
        mediaRepository.get()

    override fun getSubscriptionRepository(): SubscriptionRepository =
        subscriptionRepository.get()

    override fun getSettingsRepository(): SettingsRepository =
        settingsRepository.get()

    override fun getPermissionRepository(): PermissionRepository =
        permissionRepository.get()

    override fun getProfileRepository(): ProfileRepository =
        profileRepository.get()

    /**
     * The only repository that reads featureModule; getFeatureSet reads it again outside any
     * chain.
     */
    override fun getLocaleRepository(): LocaleRepository =
        localeRepository.get()

    override fun getAccountRepository(): AccountRepository =
        accountRepository.get()

    /**
     * Creates a new ContextClipboardRepository per call, bound to the parent's context.
     */
    override fun getClipboardRepository(): ClipboardRepository {
        // Reads the context from parent directly, like getPreferencesStore, rather than through
        // contextProvider.
        val context = parent.getContext()
        NullChecks.checkFromComponent(context)
        return ContextClipboardRepository(context)
    }

    /**
     * shortcutFactory is also a field, but only the memoized provider is read here.
     */
    override fun getShortcutRepository(): ShortcutRepository =
        shortcutRepository.get()

    override fun getAssetLoader(): AssetLoader =
        assetLoader.get()

    /**
     * Rebuilds the feature list from featureModule and the current context on every call; nothing
     * is cached here.
     */
    override fun getFeatureSet(): FeatureSet {
        val context = parent.getContext()
        NullChecks.checkFromComponent(context)
        // Uses FeatureListFactory's static buildFeatures with parent's context, while init gives
        // the locale path an instance built over contextProvider.
        val list = FeatureListFactory.buildFeatures(featureModule, context)
        return FeatureSet(list)
    }

    /**
     * Wraps the parent's environment in a new DefaultEnvironmentRepository on every call.
     */
    override fun getEnvironmentRepository(): EnvironmentRepository {
        // Reads parent.getEnvironment() directly, while balanceRepository reaches the environment
        // through environmentProvider.
        val environment = parent.getEnvironment()
        NullChecks.checkFromComponent(environment)
        return DefaultEnvironmentRepository(environment)
    }

    override fun getDeviceRepository(): DeviceRepository =
        deviceRepository.get()

    override fun getDocumentRepository(): DocumentRepository =
        documentRepository.get()

    override fun getOfferRepository(): OfferRepository =
        offerRepository.get()

    override fun getUsageRepository(): UsageRepository =
        usageRepository.get()

    /**
     * contentFactory is also a field, but this getter reads only the memoized provider over it.
     */
    override fun getContentRepository(): ContentRepository =
        contentRepository.get()

    override fun getTransferRepository(): TransferRepository =
        transferRepository.get()

    override fun getNotificationRepository(): NotificationRepository =
        notificationRepository.get()

    override fun getHistoryRepository(): HistoryRepository =
        historyRepository.get()

    /**
     * The only repository whose chain includes sdkDatabase.
     */
    override fun getOrderRepository(): OrderRepository =
        orderRepository.get()

    override fun getPaymentRepository(): PaymentRepository =
        paymentRepository.get()

    override fun getAppInfoRepository(): AppInfoRepository =
        appInfoRepository.get()

    override fun getStorageRepository(): StorageRepository =
        storageRepository.get()

    override fun getCacheRepository(): CacheRepository =
        cacheRepository.get()

    override fun getFileRepository(): FileRepository =
        fileRepository.get()

    /**
     * Adapts a NetworkComponent field to DependencyProvider. Nothing is read at construction:
     * every get() asks network.catalogApi again and checks the result. The other API provider
     * classes below have the same shape.
     */
    class CatalogApiProvider(
        private val network: NetworkComponent
    ) : DependencyProvider<CatalogApi> {

        override fun get(): CatalogApi {
            val api = network.catalogApi.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * Passed only to BalanceRepositoryFactory in init.
     */
    class BalanceApiProvider(
        private val network: NetworkComponent
    ) : DependencyProvider<BalanceApi> {

        override fun get(): BalanceApi {
            val api = network.balanceApi.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * Passed only to SettingsRepositoryFactory in init.
     */
    class SettingsApiProvider(
        private val network: NetworkComponent
    ) : DependencyProvider<SettingsApi> {

        override fun get(): SettingsApi {
            val api = network.settingsApi.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * Passed only to OfferRepositoryFactory in init, beside the session binding and offerConfig.
     */
    class OfferApiProvider(
        private val network: NetworkComponent
    ) : DependencyProvider<OfferApi> {

        override fun get(): OfferApi {
            val api = network.offerApi.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * Feeds the account repository's PreferenceBinding in init. Its AccountApi type comes from
     * app.network.api, while the other API types here come from app.api.
     */
    class AccountApiProvider(
        private val network: NetworkComponent
    ) : DependencyProvider<AccountApi> {

        override fun get(): AccountApi {
            val api = network.accountApi.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * Paired in init with a context-backed EnvironmentBinding for historyRepository.
     */
    class HistoryApiProvider(
        private val network: NetworkComponent
    ) : DependencyProvider<HistoryApi> {

        override fun get(): HistoryApi {
            val api = network.historyApi.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * Given to DeviceIdFactory for messageRepository.
     */
    class MessageApiProvider(
        private val network: NetworkComponent
    ) : DependencyProvider<MessageApi> {

        override fun get(): MessageApi {
            val api = network.messageApi.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * Given to LanguageProvider for notificationRepository.
     */
    class NotificationApiProvider(
        private val network: NetworkComponent
    ) : DependencyProvider<NotificationApi> {

        override fun get(): NotificationApi {
            val api = network.notificationApi.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * Given to PaymentRepositoryFactory together with the payment binding over sessionDatabase.
     */
    class PaymentApiProvider(
        private val network: NetworkComponent
    ) : DependencyProvider<PaymentApi> {

        override fun get(): PaymentApi {
            val api = network.paymentApi.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * Wrapped by MessageBinding for supportRepository, with no context binding.
     */
    class SupportApiProvider(
        private val network: NetworkComponent
    ) : DependencyProvider<SupportApi> {

        override fun get(): SupportApi {
            val api = network.supportApi.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * Given to ContentFactory, whose instance is kept as the contentFactory field.
     */
    class ContentApiProvider(
        private val network: NetworkComponent
    ) : DependencyProvider<ContentApi> {

        override fun get(): ContentApi {
            val api = network.contentApi.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * The only provider that UsageFactory takes.
     */
    class UsageApiProvider(
        private val network: NetworkComponent
    ) : DependencyProvider<UsageApi> {

        override fun get(): UsageApi {
            val api = network.usageApi.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * Given to ContactRepositoryFactory with a ContactBinding over contextProvider.
     */
    class ContactApiProvider(
        private val network: NetworkComponent
    ) : DependencyProvider<ContactApi> {

        override fun get(): ContactApi {
            val api = network.contactApi.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * Given to EngineFactory for documentRepository.
     */
    class DocumentApiProvider(
        private val network: NetworkComponent
    ) : DependencyProvider<DocumentApi> {

        override fun get(): DocumentApi {
            val api = network.documentApi.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

    /**
     * Given to TransferRepositoryFactory together with the binding over contextProvider and
     * clockProvider.
     */
    class TransferApiProvider(
        private val network: NetworkComponent
    ) : DependencyProvider<TransferApi> {

        override fun get(): TransferApi {
            val api = network.transferApi.get()
            NullChecks.checkFromComponent(api)
            return api
        }
    }

}
