package app.di4;

import E.N0_2;

import com.soltevio.ui.main.MainActivity;
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity;
import com.soltevio.ui.onboarding.OnboardingActivity;
import com.soltevio.ui.routing.RoutingActivity;
import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity;

/**
 * Builds the view model factories and navigators of the screens and injects them.
 */
public final class ActivityComponentImpl implements ActivityInjector {
    public final AppComponent component;
    public final dagger.internal.Provider<app.navigation4.AppNavigator> navigatorProvider;

    public ActivityComponentImpl(modules.InjectionModule injectionModule, AppComponent appComponent) {
        component = appComponent;
        navigatorProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider<app.navigation4.AppNavigator>) injectionModule::provideNavigator);
    }

    @Override
    public final void injectMain(MainActivity activity) {
        inject(activity);
    }

    @Override
    public final void injectTopUpPackage(TopUpPackageActivity activity) {
        inject(activity);
    }

    @Override
    public final void injectInviteCrewMember(InviteCrewMemberActivity activity) {
        inject(activity);
    }

    @Override
    public final void injectInto(OnboardingActivity activity) {
        inject(activity);
    }

    @Override
    public final void injectRouting(RoutingActivity activity) {
        inject(activity);
    }

    /**
     * dispatchers() is read twice: one result goes to the view model factory and one to
     * MainNavigation. getNotificationSettingsLoader builds its own repository lookups and channel
     * use case on every call.
     */
    @Override
    public final void inject(MainActivity activity) {
        AppComponent appComponent = component;
        execution.UseCaseExecutor executor = appComponent.useCaseExecutor();
        repository.InboxRepository inboxRepository = appComponent.inboxRepository();
        N0_2.j(inboxRepository);
        app.errormapping.ErrorMapper errorMapper = getErrorMapper();
        inbox.UnreadCountMapper unreadCountMapper = new inbox.UnreadCountMapper();
        unread.UnreadMessagesUseCase unreadMessages = new unread.UnreadMessagesUseCase(inboxRepository, errorMapper, unreadCountMapper);
        repository.AppConfigRepository appConfigRepository = appComponent.appConfigRepository();
        N0_2.j(appConfigRepository);
        appconfig.AppConfigUseCase appConfig = new appconfig.AppConfigUseCase(appConfigRepository);
        notificationsdomain.NotificationSettingsLoader notificationSettingsLoader = getNotificationSettingsLoader();
        mainvm.MainInteractor interactor = new mainvm.MainInteractor(executor, unreadMessages, appConfig, notificationSettingsLoader);
        core.Dispatchers dispatchers = appComponent.dispatchers();
        navigation.Navigator navigator = navigatorProvider.get();
        core.Dispatchers navigationDispatchers = appComponent.dispatchers();
        navigation.ExternalNavigator externalNavigator = externalNavigatorProvider.get();
        mainvm.MainNavigation mainNavigation = new mainvm.MainNavigation(navigator, navigationDispatchers, externalNavigator);
        analytics.Analytics appAnalytics = appComponent.analytics();
        activity.viewModelFactory = new mainvm.MainViewModelFactory(interactor, dispatchers, mainNavigation, appAnalytics);
        activity.navigator = navigatorProvider.get();
    }

    /**
     * The package screen's view model loads the subscription's products as packages; the same
     * AppNavigator instance goes to the view model's TopUpNavigator and to the screen.
     */
    @Override
    public final void inject(TopUpPackageActivity activity) {
        AppComponent appComponent = component;
        app.network.api.ClientInfo clientInfo = appComponent.getClientInfo();
        app.errormapping.ErrorMapper errorMapper = new app.errormapping.ErrorMapper(clientInfo, new app.errormapping.CommonErrorHolder(clientInfo));
        app.subscription.products.SubscriptionProductsUseCase getPackages = new app.subscription.products.SubscriptionProductsUseCase(appComponent.getNavigationFlow(), new app.format.AmountFormatter(appComponent.getLocale()), appComponent.getSubscriptionApi(), errorMapper, new app.helpers.CoroutineHelpers(9), new labels.LabelFormatter());
        mnp.MnpCancelPortingUseCase packages = new mnp.MnpCancelPortingUseCase(getPackages, app.topup.ContentToActionMapper.INSTANCE);
        app.topup.TopUpNavigator router = new app.topup.TopUpNavigator(navigatorProvider.get());
        activity.presenter = new app.topup.TopUpPackageViewModel(router, packages, appComponent.getFeatureFlags(), new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigatorProvider.get();
    }

    /**
     * The invite presenter loads the invite from the crew (mgm) API of the app component and
     * checks the contacts permission.
     */
    @Override
    public final void inject(InviteCrewMemberActivity activity) {
        AppComponent appComponent = component;
        app.network.api.ClientInfo clientInfo = appComponent.getClientInfo();
        app.errormapping.ErrorMapper errorMapper = new app.errormapping.ErrorMapper(clientInfo, new app.errormapping.CommonErrorHolder(clientInfo));
        app.network.api.InvitationApi invitationApi = new app.network.api.InvitationApi(appComponent.getCrewApi(), activity.getResources());
        invitation.InvitationShareHandlerAdaptee invite = new invitation.InvitationShareHandlerAdaptee(invitationApi, java.time.Clock.systemUTC(), errorMapper);
        contacts2.ContactsPermissionChecker contactsPermission = new contacts2.ContactsPermissionChecker(activity.getApplicationContext());
        app.mgm.invite.InviteCrewMemberUseCases useCases = new app.mgm.invite.InviteCrewMemberUseCases(appComponent.getNavigationFlow(), contactsPermission, invite);
        app.mgm.invite.InviteCrewMemberInteractor interactor = new app.mgm.invite.InviteCrewMemberInteractor(new schedulers.AppSchedulers(), useCases);
        app.mgm.invite.InviteCrewMemberNavigation navigation = new app.mgm.invite.InviteCrewMemberNavigation(navigatorProvider.get());
        activity.presenter = new app.mgm.invite.InviteCrewMemberPresenter(appComponent.getFeatureFlags(), interactor, navigation, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigatorProvider.get();
    }

    /**
     * The login screen's feature factory: its texts, the saved-credentials auto-login and the
     * login use case, over the session and profile of the app component.
     */
    @Override
    public final void inject(OnboardingActivity activity) {
        AppComponent appComponent = component;
        app.network.api.SessionApi sessionApi = appComponent.getSessionApi();
        app.network.api.ClientInfo clientInfo = appComponent.getClientInfo();
        app.errormapping.ErrorMapper errorMapper = new app.errormapping.ErrorMapper(clientInfo, new app.errormapping.CommonErrorHolder(clientInfo));
        app.widget.ClearWidgetsUseCase clearWidgets = new app.widget.ClearWidgetsUseCase(appComponent.getWidgetsRepository());
        app.usecases.auth.CreateAccountUseCase createAccount = new app.usecases.auth.CreateAccountUseCase(sessionApi, appComponent.getProfileApi(), clearWidgets);
        onboarding.LoginWithMethod loginWithMethod = new onboarding.LoginWithMethod(new app.usecases.auth.LoginUseCase(sessionApi, createAccount, errorMapper));
        app.network.api.OnboardingRepository onboardingRepository = new app.network.api.OnboardingRepository(activity.getResources(), new environment.PredefinedEnvironment());
        app.analytics.CompositeTracker analytics = appComponent.getFeatureFlags();
        onboarding.OnboardingContentLoader contentLoader = new onboarding.OnboardingContentLoader(analytics, onboardingRepository, new app.usecases.auth.GetSavedCredentialsUseCase(sessionApi), loginWithMethod);
        onboarding.CredentialsLoginWishMaker credentialsLogin = new onboarding.CredentialsLoginWishMaker(new onboarding2.OnboardingStateUpdater(onboardingRepository), loginWithMethod);
        onboarding.AnalyticsLoginWishMaker googleLogin = new onboarding.AnalyticsLoginWishMaker(analytics, loginWithMethod);
        onboarding.OnboardingFeatureFactory featureFactory = new onboarding.OnboardingFeatureFactory(new app.scheduler.DispatchersProvider(), contentLoader, credentialsLogin, googleLogin, analytics);
        activity.viewModelFactory = new com.soltevio.ui.onboarding.OnboardingViewModelFactoryImpl(new login.OnboardingViewModelDependencies(dagger.internal.InstanceFactory.create(featureFactory)));
        activity.navigator = navigatorProvider.get();
    }

    /**
     * The routing store resolves the pending deep link, logs out an active session before a
     * one-time-token link, and routes through the screen's navigator.
     */
    @Override
    public final void inject(RoutingActivity activity) {
        AppComponent appComponent = component;
        app.viewstate.ActivityTracker activityTracker = new app.viewstate.ActivityTracker();
        activityTracker.setCurrentActivity(activity);
        deeplink.DeepLinkerFrameworkImpl deepLinker = new deeplink.DeepLinkerFrameworkImpl(activityTracker, appComponent.getFeatureFlags());
        app.network.api.SessionApi sessionApi = appComponent.getSessionApi();
        app.network.api.DeviceRegistrationApi deviceRegistrationApi = appComponent.getDeviceRegistrationApi();
        app.network.api.PreferencesApi widgetsRepository = appComponent.getWidgetsRepository();
        app.usecases.auth.RemoveAllUserDataUseCase removeAllUserData = new app.usecases.auth.RemoveAllUserDataUseCase(sessionApi, new app.device.CacheRefresher(deviceRegistrationApi), new app.widget.ClearWidgetsUseCase(widgetsRepository), widgetsRepository, appComponent.getProfileApi(), appComponent.getChatApi());
        // The session that the graph provides (AuthDelegate) is the AuthStore that the holder reads.
        app.routing.SessionHolder sessionHolder = new app.routing.SessionHolder((app.api.AuthStore) sessionApi);
        app.routing.LogoutIfNeededUseCase logoutUseCase = new app.routing.LogoutIfNeededUseCase(sessionHolder, new app.routing.UserDataLogoutRepository(removeAllUserData));
        app.routing.RoutingUseCases useCases = new app.routing.RoutingUseCases(deepLinker, logoutUseCase, new schedulers.AppSchedulers());
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        app.routing.NavigatorHolder navigators = new app.routing.NavigatorHolder(new app.routing.ActionLinkNavigator(navigator), navigator);
        activity.presenter = new app.routing.RoutingStore(useCases, navigators, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigatorProvider.get();
    }

    /**
     * The presenter reads the user's subscriptions through the app component's subscription API
     * and changes the primary one with ChangePrimarySubscriptionUseCase (which clears the widgets);
     * the picker's title comes from the fragment's resources; its analytics is the app's tracker.
     */
    @Override
    public final void injectDashboard(app.dashboard.DashboardFragment fragment) {
        AppComponent appComponent = component;
        app.network.api.ClientInfo clientInfo = appComponent.getClientInfo();
        app.errormapping.ErrorMapper errorMapper = new app.errormapping.ErrorMapper(clientInfo, new app.errormapping.CommonErrorHolder(clientInfo));
        String pickerTitle = fragment.getString(app.R.string.dashboard_subscription_picker_title);
        app.network.api.PreferencesApi widgetsRepository = appComponent.getWidgetsRepository();
        app.subscription4.ChangePrimarySubscriptionUseCase changePrimarySubscription = new app.subscription4.ChangePrimarySubscriptionUseCase(appComponent.getSubscriptionApi(), new app.widget.ClearWidgetsUseCase(widgetsRepository), errorMapper);
        fragment.presenter = new app.pricing.DashboardPresenter(appComponent.getSubscriptionApi(), changePrimarySubscription, errorMapper, pickerTitle, appComponent.getFeatureFlags());
        fragment.navigator = navigatorProvider.get();
    }

    /**
     * The information center tab: its view model over the inbox use cases of the app component's
     * inbox API, and the screen's navigator, which also opens a message's details.
     */
    @Override
    public final void injectSoldeRo(app.soldero.SoldeRoFragment fragment) {
        AppComponent appComponent = component;
        app.scheduler.UseCaseDispatcher dispatcher = appComponent.getNavigationFlow();
        app.network.api.InboxApi inboxApi = appComponent.getInboxApi();
        app.network.api.ClientInfo clientInfo = appComponent.getClientInfo();
        app.errormapping.ErrorMapper errorMapper = new app.errormapping.ErrorMapper(clientInfo, new app.errormapping.CommonErrorHolder(clientInfo));
        app.inbox2.InboxEntityMapper entityMapper = new app.inbox2.InboxEntityMapper(new app.inbox2.ActionMapper(inboxApi), kotlinx.coroutines.Dispatchers.getIO());
        app.inbox2.InboxMessagesUseCase messagesUseCase = new app.inbox2.InboxMessagesUseCase(inboxApi, errorMapper, entityMapper);
        app.inbox2.InboxCategoriesUseCase categoriesUseCase = new app.inbox2.InboxCategoriesUseCase(inboxApi, errorMapper, messagesUseCase, new app.inbox2.CategoryHelpers());
        app.inbox2.SelectCategoryUseCase selectCategory = new app.inbox2.SelectCategoryUseCase(dispatcher, messagesUseCase);
        soldero.SoldeRoUseCases useCases = new soldero.SoldeRoUseCases(dispatcher, categoriesUseCase, selectCategory, new app.inbox2.ReadMessageUseCase());
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        app.analytics.CompositeTracker analytics = appComponent.getFeatureFlags();
        // The screen's navigator carries out the navigation entry points (AppEventHandler).
        app.inbox3.InboxNavigation inboxNavigation = new app.inbox3.InboxNavigation((app.gservices.AppEventHandler) (Object) navigator, analytics, new app.routing.ActionLinkNavigator(navigator));
        fragment.presenter = new soldero.SoldeRoViewModel(useCases, inboxNavigation, analytics, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        fragment.navigator = navigatorProvider.get();
    }
}
