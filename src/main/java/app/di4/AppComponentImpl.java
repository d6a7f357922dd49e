/*
 * Implements the app-level component on top of a CoreComponent. Most API getters fetch the core's
 * object, pass it through NullChecks.checkNotNull and return that same reference, while
 * preferences, payment methods, feature flags, locale and login state are forwarded without the
 * check. The constructor only wires lazy providers around the core, so no core getter runs until
 * something asks for a value; the initializer provider is the one memoized object. The inject and
 * bind methods write their results straight into public fields of the application, the
 * authentication service and a widget provider. The scheduler, router, disposable and device-info
 * getters build a new instance on each call.
 */
package app.di4;

import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import app.analytics.CompositeTracker;
import app.analytics.TrackerFactory;
import app.checks.NullChecks;
import app.di3.CoreComponent;
import app.di3.CoreDependencies;
import app.notification2.NotificationClickHandler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.modules.AppModule;
import app.navigation4.AppNavigator;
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
import app.refresh.WidgetRefresher;
import app.scheduler.SchedulerProviders;
import app.host.LogoutDependencies;
import app.startup.AppInitializerFactory;
import app.tasks.StartupTasksFactory;
import app.scheduler.SchedulerProvider;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.useragent.DeviceInfoProvider;
import app.util2.BinaryIo;
import app.util2.Router;
import widget.BaseWidgetProvider;
import widget.NetworkAvailabilityCallback;
import app.widget.ClearWidgetsUseCase;
import app.widget.ClearWidgetsUseCaseFactory;
import app.widget.EntityMapper;
import app.widget.GetWidgetInfoUseCase;
import app.widget.GetWidgetsInfosForSettingsWithIdUseCase;
import app.widget.ScreenDispatcher;
import app.widget.ValidateWidgetsUseCase;
import app.widget.UpdateWidgetsUseCase;
import app.widget.WidgetInfoFactory;
import app.widget.WidgetSettingsHolder;
import app.widget.usecases.WidgetUseCases;
import widget2.WidgetPresenter;
import com.soltevio.MobileVikingsApplication;
import com.soltevio.business.auth.AuthenticationService;
import java.util.Locale;

public final class AppComponentImpl implements AppComponent {
    /**
     * Source of every object this component hands out; it is set once and shared by all the nested
     * providers created in the constructor.
     */
    public final CoreComponent coreComponent;
    /**
     * Kept as a field and also given both to ClearWidgetsUseCaseFactory and directly to
     * StartupTasksFactory, so both consumers read the widgets repository through this same
     * provider.
     */
    public final WidgetsRepositoryProvider widgetsRepositoryProvider;
    /**
     * DoubleCheck makes this lazy and memoized: the first get() runs AppInitializerFactory, and
     * every later get() returns that same LogoutDependencies.
     */
    public final dagger.internal.Provider<LogoutDependencies> appInitializerProvider;

    public AppComponentImpl(AppModule appModule, CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
        // Each provider here only stores the core and calls the matching core getter on every
        // get(), so nothing is resolved during construction.
        ContextProvider contextProvider = new ContextProvider(coreComponent);
        AppScopeProvider appScopeProvider = new AppScopeProvider(coreComponent);
        InboxApiProvider inboxApiProvider = new InboxApiProvider(coreComponent);
        SubscriptionRepositoryProvider subscriptionRepositoryProvider = new SubscriptionRepositoryProvider(coreComponent);
        // Receives the provider rather than its value, so the device registration API is fetched
        // from the core only when that provider's get() runs.
        TrackerFactory trackerFactory = new TrackerFactory(2, subscriptionRepositoryProvider);
        widgetsRepositoryProvider = new WidgetsRepositoryProvider(coreComponent);
        ClearWidgetsUseCaseFactory widgetUpdateFactory = new ClearWidgetsUseCaseFactory(widgetsRepositoryProvider);
        ProfileApiProvider profileApiProvider = new ProfileApiProvider(coreComponent);
        SettingsStoreProvider settingsStoreProvider = new SettingsStoreProvider(coreComponent);
        // Argument order matters because all the inputs are raw providers or factories: inbox-API
        // provider (returning SessionApi), tracker factory, clear-widgets factory, widgets
        // repository, profile API, then the settings-store provider (returning ChatApi). Swapping
        // two of them would still compile but feed the wrong objects.
        StartupTasksFactory startupTasksFactory = new StartupTasksFactory(inboxApiProvider, trackerFactory, widgetUpdateFactory, widgetsRepositoryProvider, profileApiProvider, settingsStoreProvider);
        appInitializerProvider = dagger.internal.DoubleCheck.provider(new AppInitializerFactory(contextProvider, appScopeProvider, startupTasksFactory));
    }

    /**
     * Pattern shared by the checked getters: fetch from the core, run NullChecks.checkNotNull on
     * the result, and return the very reference the core gave.
     */
    @Override
    public final AgreementsApi getAgreementsApi() {
        AgreementsApi agreementsApi = coreComponent.getAgreementsApi();
        NullChecks.checkNotNull(agreementsApi);
        return agreementsApi;
    }

    @Override
    public final AppConfig getAppConfig() {
        AppConfig appConfig = coreComponent.getAppConfig();
        NullChecks.checkNotNull(appConfig);
        return appConfig;
    }

    @Override
    public final ChatApi getChatApi() {
        ChatApi chatApi = coreComponent.getChatApi();
        NullChecks.checkNotNull(chatApi);
        return chatApi;
    }

    @Override
    public final ClientInfo getClientInfo() {
        ClientInfo clientInfo = coreComponent.getClientInfo();
        NullChecks.checkNotNull(clientInfo);
        return clientInfo;
    }

    @Override
    public final DeviceInfoProvider getSubscriptionState() {
        // Builds a new DeviceInfoProvider from the core's context on every call, so callers never
        // share an instance.
        return new DeviceInfoProvider(coreComponent.getContext());
    }

    @Override
    public final CouponApi getCouponApi() {
        CouponApi couponApi = coreComponent.getCouponApi();
        NullChecks.checkNotNull(couponApi);
        return couponApi;
    }

    @Override
    public final DeviceRegistrationApi getDeviceRegistrationApi() {
        DeviceRegistrationApi deviceRegistrationApi = coreComponent.getDeviceRegistrationApi();
        NullChecks.checkNotNull(deviceRegistrationApi);
        return deviceRegistrationApi;
    }

    @Override
    public final HealthApi getHealthApi() {
        HealthApi healthApi = coreComponent.getHealthApi();
        NullChecks.checkNotNull(healthApi);
        return healthApi;
    }

    @Override
    public final CompositeDisposable getBannerConfig() {
        // Each call returns a new, empty CompositeDisposable, so what one caller adds or disposes
        // does not touch another caller's container.
        return new CompositeDisposable();
    }

    /**
     * Typed as PreferencesApi; the same core getter also feeds WidgetsRepositoryProvider and the
     * widget graphs built in bindNotifications and injectApplication.
     */
    @Override
    public final PreferencesApi getWidgetsRepository() {
        PreferencesApi widgetsRepository = coreComponent.getWidgetsRepository();
        NullChecks.checkNotNull(widgetsRepository);
        return widgetsRepository;
    }

    @Override
    public final InvoiceService getInvoiceApi() {
        InvoiceService invoiceApi = coreComponent.getInvoiceApi();
        NullChecks.checkNotNull(invoiceApi);
        return invoiceApi;
    }

    @Override
    public final ApiCredentials getApiCredentials() {
        ApiCredentials apiCredentials = coreComponent.getApiCredentials();
        NullChecks.checkNotNull(apiCredentials);
        return apiCredentials;
    }

    @Override
    public final CrewApi getCrewApi() {
        CrewApi crewApi = coreComponent.getCrewApi();
        NullChecks.checkNotNull(crewApi);
        return crewApi;
    }

    @Override
    public final SubscriptionApi getSubscriptionApi() {
        SubscriptionApi subscriptionApi = coreComponent.getSubscriptionApi();
        NullChecks.checkNotNull(subscriptionApi);
        return subscriptionApi;
    }

    @Override
    public final LocaleProvider getLocaleProvider() {
        LocaleProvider localeProvider = coreComponent.getLocaleProvider();
        NullChecks.checkNotNull(localeProvider);
        return localeProvider;
    }

    @Override
    public final InboxApi getInboxApi() {
        InboxApi inboxApi = coreComponent.getInboxApi();
        NullChecks.checkNotNull(inboxApi);
        return inboxApi;
    }

    @Override
    public final PreferencesApi getPreferencesApi() {
        // Unlike the neighbouring getters, no null check runs here, so whatever the core returns,
        // null included, reaches the caller.
        return coreComponent.getPreferencesApi();
    }

    @Override
    public final OrderApi getOrderApi() {
        OrderApi orderApi = coreComponent.getOrderApi();
        NullChecks.checkNotNull(orderApi);
        return orderApi;
    }

    /**
     * isLoggedIn, getFeatureFlags, getLocale and getPaymentMethodApi below likewise forward the
     * core's answer without a check.
     */
    @Override
    public final boolean isLoggedIn() {
        return coreComponent.isLoggedIn();
    }

    @Override
    public final CompositeTracker getFeatureFlags() {
        return coreComponent.getFeatureFlags();
    }

    @Override
    public final Locale getLocale() {
        return coreComponent.getLocale();
    }

    @Override
    public final PaymentMethodApi getPaymentMethodApi() {
        return coreComponent.getPaymentMethodApi();
    }

    @Override
    public final PhoneNumberRepository getPhoneNumberRepository() {
        PhoneNumberRepository phoneNumberRepository = coreComponent.getPhoneNumberRepository();
        NullChecks.checkNotNull(phoneNumberRepository);
        return phoneNumberRepository;
    }

    @Override
    public final MnpApi getMnpApi() {
        MnpApi mnpApi = coreComponent.getMnpApi();
        NullChecks.checkNotNull(mnpApi);
        return mnpApi;
    }

    @Override
    public final ProfileApi getProfileApi() {
        ProfileApi profileApi = coreComponent.getProfileApi();
        NullChecks.checkNotNull(profileApi);
        return profileApi;
    }

    @Override
    public final ResponseParser getResponseParser() {
        ResponseParser responseParser = coreComponent.getResponseParser();
        NullChecks.checkNotNull(responseParser);
        return responseParser;
    }

    /**
     * Builds the whole widget presenter graph anew on each call. The result replaces any earlier
     * presenter on widgetProvider, so widgetProvider must not be null.
     */
    @Override
    public final void bindNotifications(BaseWidgetProvider widgetProvider) {
        // A method reference to Schedulers::io, so the IO scheduler is looked up each time this
        // provider is asked rather than captured here.
        SchedulerProvider miscHelpers = Schedulers::io;
        BinaryIo binaryIo = new BinaryIo(0);
        SchedulerProviders schedulerProviders = new SchedulerProviders(miscHelpers, binaryIo);
        CoreDependencies dependencies = coreComponent;
        // The repository is fetched from the core separately for each consumer, and each reference
        // is checked on its own.
        PreferencesApi repositoryForClear = dependencies.getWidgetsRepository();
        NullChecks.checkNotNull(repositoryForClear);
        ClearWidgetsUseCase clearWidgetsUseCase = new ClearWidgetsUseCase(repositoryForClear);
        PreferencesApi repositoryForInfos = dependencies.getWidgetsRepository();
        NullChecks.checkNotNull(repositoryForInfos);
        // This one EntityMapper is shared by ScreenDispatcher and ValidateWidgetsUseCase within
        // this graph.
        EntityMapper entityMapper = new EntityMapper(new WidgetSettingsHolder());
        // Goes through this component's own checked getter, so ClientInfo is null-checked like the
        // repositories.
        ClientInfo clientInfo = getClientInfo();
        app.errormapping.ErrorMapper errorMapper = new app.errormapping.ErrorMapper(clientInfo, new app.errormapping.CommonErrorHolder(clientInfo));
        GetWidgetInfoUseCase getWidgetInfoUseCase = new GetWidgetInfoUseCase(schedulerProviders, repositoryForInfos, new WidgetInfoFactory(), errorMapper);
        // widgetSettings is passed both to GetWidgetsInfosForSettingsWithIdUseCase and to
        // UpdateWidgetsUseCase, so both work on the same dispatcher instance.
        ScreenDispatcher widgetSettings = new ScreenDispatcher(repositoryForInfos, 0, entityMapper);
        GetWidgetsInfosForSettingsWithIdUseCase getWidgetInfosUseCase = new GetWidgetsInfosForSettingsWithIdUseCase(getWidgetInfoUseCase, widgetSettings, repositoryForInfos);
        // The SessionApi from getSessionApi is cast to app.api.AuthStore; if the core's object
        // does not implement that type, the cast throws ClassCastException and no presenter is
        // assigned.
        app.routing.SessionHolder sessionHolder = new app.routing.SessionHolder((app.api.AuthStore) getSessionApi());
        UpdateWidgetsUseCase updateWidgetsUseCase = new UpdateWidgetsUseCase(sessionHolder, getWidgetInfosUseCase, widgetSettings);
        PreferencesApi repositoryForUseCases = dependencies.getWidgetsRepository();
        NullChecks.checkNotNull(repositoryForUseCases);
        ValidateWidgetsUseCase refreshWidgetsUseCase = new ValidateWidgetsUseCase(entityMapper, repositoryForUseCases, clearWidgetsUseCase);
        // schedulerProviders is reused here, so the info lookup and the use-case bundle run on the
        // same scheduler setup.
        WidgetUseCases widgetUseCases = new WidgetUseCases(refreshWidgetsUseCase, repositoryForUseCases, updateWidgetsUseCase, schedulerProviders);
        // Each bind creates its own disposable container, separate from that of any earlier
        // presenter.
        CompositeDisposable disposable = new CompositeDisposable();
        // Writes widgetProvider.presenter directly; a null widgetProvider fails here with
        // NullPointerException, only after the whole graph has been built.
        widgetProvider.presenter = new WidgetPresenter(widgetUseCases, disposable);
    }

    @Override
    public final void injectApplication(MobileVikingsApplication application) {
        // The initializer comes from the memoized provider, so injecting the application twice
        // assigns the same instance both times.
        application.globalEventsInitializer = appInitializerProvider.get();
        CoreComponent component = coreComponent;
        Context context = component.getContext();
        AppNavigator appNavigator = new AppNavigator();
        // The click handler gets the core's context and a new AppNavigator created just for it.
        application.notificationOpenedHandler = new NotificationClickHandler(context, appNavigator);
        // The worker factory is handed over as it comes, with no null check.
        application.pushNotificationInitializer = component.getWorkerFactory();
        // The core context is fetched a second time for the network callback, from the same getter
        // as the click handler's.
        Context widgetContext = component.getContext();
        // From here a second, independent widget graph is built; it mirrors the validation branch
        // of bindNotifications but shares no instances with any presenter.
        SchedulerProvider miscHelpers = Schedulers::io;
        BinaryIo binaryIo = new BinaryIo(0);
        SchedulerProviders schedulerProviders = new SchedulerProviders(miscHelpers, binaryIo);
        EntityMapper entityMapper = new EntityMapper(new WidgetSettingsHolder());
        PreferencesApi widgetsRepository = component.getWidgetsRepository();
        NullChecks.checkNotNull(widgetsRepository);
        // The repository is fetched twice and checked each time: one reference feeds
        // ValidateWidgetsUseCase directly, and the other goes through ClearWidgetsUseCase.
        PreferencesApi repositoryForClear = component.getWidgetsRepository();
        NullChecks.checkNotNull(repositoryForClear);
        ClearWidgetsUseCase clearWidgetsUseCase = new ClearWidgetsUseCase(repositoryForClear);
        ValidateWidgetsUseCase refreshWidgetsUseCase = new ValidateWidgetsUseCase(entityMapper, widgetsRepository, clearWidgetsUseCase);
        WidgetRefresher widgetRefresher = new WidgetRefresher(schedulerProviders, refreshWidgetsUseCase);
        // NetworkAvailabilityCallback receives the core context and a WidgetRefresher built on the
        // ValidateWidgetsUseCase above.
        application.connectivityMonitor = new NetworkAvailabilityCallback(widgetContext, widgetRefresher);
    }

    @Override
    public final SessionApi getSessionApi() {
        SessionApi sessionApi = coreComponent.getSessionApi();
        NullChecks.checkNotNull(sessionApi);
        return sessionApi;
    }

    @Override
    public final Router getRouter() {
        // A new Router is created on each call; nothing is cached on the component.
        Router router = new Router();
        // Dispatcher references are resolved but not handed to the router
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        return router;
    }

    @Override
    public final MObywatelApi getMObywatelApi() {
        MObywatelApi mObywatelApi = coreComponent.getMObywatelApi();
        NullChecks.checkNotNull(mObywatelApi);
        return mObywatelApi;
    }

    @Override
    public final void injectAuthService(AuthenticationService service) {
        // The authenticator is written directly from the core without a null check.
        service.authenticator = coreComponent.getAccountAuthenticator();
    }

    @Override
    public final LoyaltyApi getLoyaltyApi() {
        LoyaltyApi loyaltyApi = coreComponent.getLoyaltyApi();
        NullChecks.checkNotNull(loyaltyApi);
        return loyaltyApi;
    }

    @Override
    public final SchedulerProviders getNavigationFlow() {
        // Same scheduler bundle as the widget graphs use, Schedulers::io plus BinaryIo(0), but a
        // new instance on each call.
        return new SchedulerProviders(Schedulers::io, new BinaryIo(0));
    }

    @Override
    public final EventRequestApi getConsentApi() {
        EventRequestApi consentApi = coreComponent.getConsentApi();
        NullChecks.checkNotNull(consentApi);
        return consentApi;
    }

    /**
     * Raw provider over the core's context; get() is typed Object, so the concrete type is fixed
     * only by the core getter it calls.
     */
    public static final class ContextProvider implements dagger.internal.Provider {
        public final CoreComponent coreComponent;

        public ContextProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            return coreComponent.getContext();
        }
    }

    /**
     * Forwards the core's app scope on every get(), without a null check.
     */
    public static final class AppScopeProvider implements dagger.internal.Provider {
        public final CoreComponent coreComponent;

        public AppScopeProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            return coreComponent.getAppScope();
        }
    }

    public static final class InboxApiProvider implements dagger.internal.Provider {
        public final CoreComponent coreComponent;

        public InboxApiProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            // The check runs on each get(), so a null from the core surfaces when a factory asks
            // for the value, not when this provider is built.
            // It feeds the SessionApi slot (authorizationRepository) of StartupTasksFactory.
            SessionApi sessionApi = coreComponent.getSessionApi();
            NullChecks.checkNotNull(sessionApi);
            return sessionApi;
        }
    }

    public static final class SubscriptionRepositoryProvider implements dagger.internal.Provider {
        public final CoreComponent coreComponent;

        public SubscriptionRepositoryProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            // It feeds TrackerFactory, whose CacheRefresher takes the device registration repository.
            DeviceRegistrationApi deviceRegistrationApi = coreComponent.getDeviceRegistrationApi();
            NullChecks.checkNotNull(deviceRegistrationApi);
            return deviceRegistrationApi;
        }
    }

    /**
     * The only nested provider kept as a field; each get() fetches and checks the widgets
     * repository anew.
     */
    public static final class WidgetsRepositoryProvider implements dagger.internal.Provider {
        public final CoreComponent coreComponent;

        public WidgetsRepositoryProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            PreferencesApi widgetsRepository = coreComponent.getWidgetsRepository();
            NullChecks.checkNotNull(widgetsRepository);
            return widgetsRepository;
        }
    }

    /**
     * Does a checked lookup of the profile API on every get().
     */
    public static final class ProfileApiProvider implements dagger.internal.Provider {
        public final CoreComponent coreComponent;

        public ProfileApiProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            ProfileApi profileApi = coreComponent.getProfileApi();
            NullChecks.checkNotNull(profileApi);
            return profileApi;
        }
    }

    public static final class SettingsStoreProvider implements dagger.internal.Provider {
        public final CoreComponent coreComponent;

        public SettingsStoreProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            // It feeds the ChatApi slot (chatRepository) of StartupTasksFactory.
            ChatApi chatApi = coreComponent.getChatApi();
            NullChecks.checkNotNull(chatApi);
            return chatApi;
        }
    }

    /**
     * Resolves the preferences API on each get() and, like getPreferencesApi, skips the null
     * check.
     */
    public static final class PreferencesApiProvider implements dagger.internal.Provider {
        public final CoreComponent coreComponent;

        public PreferencesApiProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            return coreComponent.getPreferencesApi();
        }
    }

    @Override
    public final app.api.VerificationApi getVerificationApi() {
        app.api.VerificationApi verificationApi = coreComponent.getVerificationApi();
        NullChecks.checkNotNull(verificationApi);
        return verificationApi;
    }

    @Override
    public final app.api.DataSharingApi getDataSharingApi() {
        app.api.DataSharingApi dataSharingApi = coreComponent.getDataSharingApi();
        NullChecks.checkNotNull(dataSharingApi);
        return dataSharingApi;
    }

    @Override
    public final app.network.api.SubscriptionRepository getRecurringSubscriptionRepository() {
        // Returns the recurring-subscription repository under the SubscriptionRepository type and
        // checks it like the other core APIs.
        app.network.api.SubscriptionRepository repository = coreComponent.getRecurringSubscriptionRepository();
        NullChecks.checkNotNull(repository);
        return repository;
    }
}
