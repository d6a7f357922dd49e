package app.di4;


import com.soltevio.ui.login.password.RemindMePasswordActivity;
import com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity;
import com.soltevio.ui.main.MainActivity;
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity;
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity;
import com.soltevio.ui.onboarding.OnboardingActivity;
import com.soltevio.ui.routing.RoutingActivity;
import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity;
import com.soltevio.ui.topup.offer.ElviTiaActivity;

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
    public final void injectElviTia(ElviTiaActivity activity) {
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
     * The main screen's presenter tracks through the app component's tracker, registers the
     * device for push through its device registration API and hands actions to the navigator's
     * action links; the navigator is the component's own.
     */
    @Override
    public final void inject(MainActivity activity) {
        AppComponent appComponent = component;
        app.network.api.DeviceRegistrationApi deviceRegistrationApi = appComponent.getDeviceRegistrationApi();
        app.device.PermissionChecker permissionChecker = new app.device.PermissionChecker(deviceRegistrationApi, java.time.Clock.systemUTC(), appComponent.getFeatureFlags());
        app.device.DataSyncManager registerDeviceIfNeeded = new app.device.DataSyncManager(deviceRegistrationApi, appComponent.getProfileApi(), new app.device.SubscribeToPushNotificationServiceUseCase(deviceRegistrationApi), permissionChecker);
        activity.presenter = new presentation.main.MainUseCases(appComponent.getFeatureFlags(), registerDeviceIfNeeded, new app.routing.ActionLinkNavigator(navigatorProvider.get()));
        activity.navigator = navigatorProvider.get();
    }

    /**
     * The package screen's view model loads the subscription's products as packages; the same
     * AppNavigator instance goes to the view model's TopUpNavigator and to the screen.
     */
    @Override
    public final void inject(TopUpPackageActivity activity) {
        AppComponent appComponent = component;
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.subscription.products.SubscriptionProductsUseCase getPackages = new app.subscription.products.SubscriptionProductsUseCase(appComponent.getNavigationFlow(), new app.format.AmountFormatter(appComponent.getLocale()), appComponent.getSubscriptionApi(), errorMapper, new app.helpers.CoroutineHelpers(9), new labels.LabelFormatter());
        mnp.MnpCancelPortingUseCase packages = new mnp.MnpCancelPortingUseCase(getPackages, app.topup.ContentToActionMapper.INSTANCE);
        app.topup.TopUpNavigator router = new app.topup.TopUpNavigator(navigatorProvider.get());
        activity.presenter = new app.topup.TopUpPackageViewModel(router, packages, appComponent.getFeatureFlags(), new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigatorProvider.get();
    }

    /**
     * The offer screen's presenter loads the subscription's price plans as offers; the same
     * AppNavigator instance goes to the presenter's TopUpNavigator and to the screen.
     */
    @Override
    public final void inject(ElviTiaActivity activity) {
        AppComponent appComponent = component;
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        tariff.TariffListLoader getOffers = new tariff.TariffListLoader(appComponent.getNavigationFlow(), appComponent.getSubscriptionApi(), activity.getResources(), errorMapper, new app.format.AmountFormatter(appComponent.getLocale()));
        app.topup.TopUpNavigator router = new app.topup.TopUpNavigator(navigatorProvider.get());
        activity.presenter = new elvitia.ElviTiaPresenter(getOffers, router, appComponent.getFeatureFlags(), new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigatorProvider.get();
    }

    /**
     * The invite presenter loads the invite from the crew (mgm) API of the app component and
     * checks the contacts permission.
     */
    @Override
    public final void inject(InviteCrewMemberActivity activity) {
        AppComponent appComponent = component;
        app.errormapping.ErrorMapper errorMapper = errorMapper();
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
        app.errormapping.ErrorMapper errorMapper = errorMapper();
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
     * the picker's content comes from GetSubscriptionsUseCase; its analytics is the app's tracker.
     */
    @Override
    public final void injectDashboard(app.dashboard.DashboardFragment fragment) {
        AppComponent appComponent = component;
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.network.api.PreferencesApi widgetsRepository = appComponent.getWidgetsRepository();
        app.subscription4.ChangePrimarySubscriptionUseCase changePrimarySubscription = new app.subscription4.ChangePrimarySubscriptionUseCase(appComponent.getSubscriptionApi(), new app.widget.ClearWidgetsUseCase(widgetsRepository), errorMapper);
        app.network.api.SubscriptionApi subscriptionApi = appComponent.getSubscriptionApi();
        app.format.AmountFormatter amountFormatter = new app.format.AmountFormatter(appComponent.getLocale());
        app.subscription.dashboard.RecurringSubscriptionDashboardMapper dashboardMapper = new app.subscription.dashboard.RecurringSubscriptionDashboardMapper(new balance.BalanceMapper(new app.format.FileSizeFormatter(appComponent.getLocale()), new app.ui3.UiHelper()), new balance.CoreBalanceMapper(subscriptionApi, amountFormatter), new taltazo.usecase.TaltaZoMapper(subscriptionApi, amountFormatter, fragment.getResources()), new app.notification.MessageNotificationMapper(new app.util2.MiscUtils(11)), new app.inbox2.ActionMapper(appComponent.getInboxApi()), fragment.getString(app.R.string.identity_provider_pending));
        app.subscription4.GetSubscriptionsUseCase getSubscriptions = new app.subscription4.GetSubscriptionsUseCase(subscriptionApi, new app.subscription4.SubscriptionItemMapper(null, amountFormatter), java.time.Clock.systemDefaultZone(), new app.util2.MiscUtils(11), errorMapper);
        fragment.presenter = new app.pricing.DashboardPresenter(appComponent.getSubscriptionApi(), changePrimarySubscription, errorMapper, getSubscriptions, appComponent.getFeatureFlags(), dashboardMapper);
        fragment.navigator = navigatorProvider.get();
    }

    @Override
    public final void injectDetail(app.detail.DetailFragment fragment) {
        inject(fragment);
    }

    @Override
    public final void injectManageRecurring(app.subscription.manage.ManageRecurringFragment fragment) {
        inject(fragment);
    }

    /** The mobile dashboard's info card (DashboardCardsInjector fills it). */
    public final void inject(app.detail.DetailFragment fragment) {
        DashboardCardsInjector.inject(this, fragment);
    }

    /** The mobile dashboard's countdown card (DashboardCardsInjector fills it). */
    public final void inject(app.subscription.manage.ManageRecurringFragment fragment) {
        DashboardCardsInjector.inject(this, fragment);
    }

    /** The mobile dashboard's identity providers' card (DashboardCardsInjector fills it). */
    public final void inject(app.signin.ui.DashboardFragment fragment) {
        DashboardCardsInjector.inject(this, fragment);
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
        app.errormapping.ErrorMapper errorMapper = errorMapper();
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

    /**
     * The services tab: the crew dashboard's presenter loads the primary subscription's crew (mgm)
     * through the crew repository (the app component's crew API and the dashboard's texts) beside
     * the number picker's content (GetSubscriptionsUseCase), makes the picked
     * subscription primary with ChangePrimarySubscriptionUseCase (which clears the widgets), and
     * opens links, the invite screen and actions through the screen's navigator.
     */
    @Override
    public final void injectDiscount(app.ui.discount.DiscountFragment fragment) {
        AppComponent appComponent = component;
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.network.api.SubscriptionApi subscriptionApi = appComponent.getSubscriptionApi();
        java.util.Locale locale = appComponent.getLocale();
        app.mgm2.MgmDashboardTexts texts = new app.mgm2.MgmDashboardTexts(fragment.getResources());
        app.format.AmountFormatter amountFormatter = new app.format.AmountFormatter(locale);
        app.subscription4.GetSubscriptionsUseCase getSubscriptions = new app.subscription4.GetSubscriptionsUseCase(subscriptionApi, new app.subscription4.SubscriptionItemMapper(null, amountFormatter), java.time.Clock.systemDefaultZone(), new app.util2.MiscUtils(11), errorMapper);
        app.mgm2.ApiCallbacks formatter = new app.mgm2.ApiCallbacks(texts, amountFormatter, new app.mgm2.ApiCallbacks.RewardFormatter(amountFormatter, texts, locale));
        app.mgm2.GetMgmDashboardContentUseCase content = new app.mgm2.GetMgmDashboardContentUseCase(new app.data.MgmRepository(appComponent.getCrewApi(), texts), appComponent.getApiCredentials(), getSubscriptions, errorMapper, new app.mgm2.MgmSectionMapper(), formatter, new app.notification.MessageNotificationMapper(new app.util2.MiscUtils(11)), appComponent.getAppConfig());
        app.subscription4.ChangePrimarySubscriptionUseCase changePrimarySubscription = new app.subscription4.ChangePrimarySubscriptionUseCase(subscriptionApi, new app.widget.ClearWidgetsUseCase(appComponent.getWidgetsRepository()), errorMapper);
        app.mgm3.MgmDashboardUseCases2 useCases = new app.mgm3.MgmDashboardUseCases2(appComponent.getNavigationFlow(), changePrimarySubscription, content);
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        // The screen's navigator carries out the navigation entry points (AppEventHandler).
        app.mgm3.ActionsNavigatorWrapper navigation = new app.mgm3.ActionsNavigatorWrapper(new app.routing.ActionLinkNavigator(navigator), (app.gservices.AppEventHandler) (Object) navigator);
        fragment.presenter = new app.mgm3.MgmDashboardUseCases(useCases, appComponent.getFeatureFlags(), navigation, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        fragment.navigator = navigatorProvider.get();
    }

    @Override
    public final void injectRemindMePassword(RemindMePasswordActivity activity) {
        inject(activity);
    }

    @Override
    public final void injectTwoFactorAuthentication(TwoFactorAuthenticationActivity activity) {
        inject(activity);
    }

    @Override
    public final void injectBrowser(com.soltevio.ui.browser.BrowserActivity activity) {
        inject(activity);
    }

    /**
     * The presenter sends the reset message through the session API and tracks the screen with
     * the app's tracker; its router and the screen share the component's navigator.
     */
    @Override
    public final void inject(RemindMePasswordActivity activity) {
        AppComponent appComponent = component;
        app.login.password.RemindMePasswordUseCases useCases = new app.login.password.RemindMePasswordUseCases(new app.services.PasswordResetRepository(appComponent.getSessionApi()));
        app.login.password.PasswordResetRouter router = new app.login.password.PasswordResetRouter(navigatorProvider.get());
        activity.presenter = new app.login.password.RemindMePasswordPresenter(useCases, appComponent.getFeatureFlags(), router);
        activity.navigator = navigatorProvider.get();
    }

    /**
     * One activity receives three view model factories, for the methods, the phone number and the
     * code verification; each builds its view model from its back stack entry's saved state.
     * Unlike most screens, no navigator is injected here.
     */
    @Override
    public final void inject(TwoFactorAuthenticationActivity activity) {
        AppComponent appComponent = component;
        android.content.res.Resources resources = activity.getResources();
        app.scheduler.DispatchersProvider dispatchersProvider = new app.scheduler.DispatchersProvider();
        app.navigation.NavigateBackWishMaker navigateBackWishMaker = new app.navigation.NavigateBackWishMaker();
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.network.json.EntityToStateMapper mapToError = new app.network.json.EntityToStateMapper(new app.network.api.TextRepository(resources), errorMapper);
        app.network.api.DashboardRepository methodsRepository = new app.network.api.DashboardRepository(appComponent.getVerificationApi(), resources);
        twofactor.methods.TfaMethodsContentLoader methodsLoader = new twofactor.methods.TfaMethodsContentLoader(new app.dashboard2.DashboardLoader(methodsRepository, appComponent.getApiCredentials(), mapToError));
        app.wish.NavigateByHyperLinkWishMaker hyperLinkWishMaker = new app.wish.NavigateByHyperLinkWishMaker();
        activity.authModuleFactory = savedState -> new app.auth.ui.TfaMethodsViewModelHolder(savedState,
                initialData -> new twofactor.methods.TfaMethodsViewModel((app.mvi.InitialData) initialData, dispatchersProvider, methodsLoader, navigateBackWishMaker, hyperLinkWishMaker));
        app.country2.CountryCodeSource countryCodeSource = new app.country2.CountryCodeSource(new app.network.api.CountryRepository(resources), new app.di.DialCodeProvider(appComponent.getPhoneNumberRepository()));
        login.twofactor.phonenumber.ContentLoader phoneContentLoader = new login.twofactor.phonenumber.ContentLoader(countryCodeSource);
        login.twofactor.phonenumber.InputPhoneNumberWishMaker inputPhoneNumberWishMaker = new login.twofactor.phonenumber.InputPhoneNumberWishMaker(new app.di.PhoneNumberNormalizer());
        login.twofactor.phonenumber.ConfirmPhoneNumberViewModel.Factory phoneDelegateFactory = initialData -> new login.twofactor.phonenumber.ConfirmPhoneNumberViewModel((app.mvi.InitialData) initialData, dispatchersProvider, phoneContentLoader, inputPhoneNumberWishMaker, navigateBackWishMaker);
        activity.sharingHandlerFactory = new login.twofactor.PhoneNumberUiFactory(new login.twofactor.Dependencies(new login.twofactor.Dependencies.Component(phoneDelegateFactory)));
        // The SMS retriever reads codes for this screen's activity.
        app.viewstate.ActivityTracker activityTracker = new app.viewstate.ActivityTracker();
        activityTracker.setCurrentActivity(activity);
        app.core.TwoFactorAuthFramework tfaFramework = new app.core.TwoFactorAuthFramework(activity.getApplicationContext(), activityTracker);
        app.helpers.VerificationCodeValidator codeValidator = new app.helpers.VerificationCodeValidator();
        app.login.verification.TfaCodeVerificationContentLoader codeContentLoader = new app.login.verification.TfaCodeVerificationContentLoader(
                new app.login.verification.GetVerificationContentUseCase(appComponent.getVerificationApi(), tfaFramework, mapToError),
                new app.login.verification.RetrieveVerificationCodeUseCase(tfaFramework), codeValidator);
        app.usecases.auth.CreateAccountUseCase createAccount = new app.usecases.auth.CreateAccountUseCase(appComponent.getSessionApi(), appComponent.getProfileApi(), new app.widget.ClearWidgetsUseCase(appComponent.getWidgetsRepository()));
        app.login.verification.ConfirmVerificationCodeWishMaker confirmWishMaker = new app.login.verification.ConfirmVerificationCodeWishMaker(
                new app.login.verification.VerificationWishDependencies(new app.twofactor.login.TwoFactorLogin(appComponent.getVerificationApi(), createAccount, mapToError)));
        app.login.verification.WishHandlerFactory codeReducerFactory = new app.login.verification.WishHandlerFactory(new app.login.verification.WishHandlerDependencies(
                () -> dispatchersProvider, () -> codeContentLoader, () -> new app.mvi.HelpDeskPhoneNumberHolder(resources),
                () -> new app.core.EmailHelpDeskWishMaker(activity.getApplicationContext()), () -> new app.login.verification.InputVerificationCodeWishMaker(codeValidator), () -> confirmWishMaker));
        activity.screenPresenterFactory = savedState -> new app.screen.ScreenPresenter(savedState, codeReducerFactory);
    }

    /**
     * The browser's view model sends the app component's language, the session's token and the web
     * view's user agent with the page; the coordinator routes through the screen's navigator.
     */
    @Override
    public final void inject(com.soltevio.ui.browser.BrowserActivity activity) {
        AppComponent appComponent = component;
        app.network.api.SessionApi sessionApi = appComponent.getSessionApi();
        browsercontent.GetContent.Config config = new browsercontent.GetContent.Config(appComponent.getLocale(), sessionApi::getSessionToken);
        browsercontent.GetContent getContent = new browsercontent.GetContent(config, () -> android.webkit.WebSettings.getDefaultUserAgent(activity));
        app.browser.RouteFactory routeFactory = new app.browser.RouteFactory(new app.scheduler.DispatchersProvider(), new app.browser.ContentProvider(getContent));
        activity.viewModelFactory = new com.soltevio.ui.browser.BrowserViewModelFactory(new app.ui.ServiceHolder(app.analytics.ViewModelFactory.ofNonNull(routeFactory)));
        activity.navigator = navigatorProvider.get();
        activity.coordinator = new app.browser.BrowserNavigator((app.gservices.AppEventHandler) (Object) navigatorProvider.get());
    }

    @Override
    public final void injectFeature(widget.settings.WidgetConfigActivity activity) {
        inject(activity);
    }

    /**
     * The widget's configuration presenter lists the user's subscriptions through the app
     * component's subscription API and stores the widget's settings in its widget repository, then
     * updates the widgets.
     */
    @Override
    public final void inject(widget.settings.WidgetConfigActivity activity) {
        AppComponent appComponent = component;
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.widget.SubscriptionListUseCase subscriptions = new app.widget.SubscriptionListUseCase(appComponent.getSubscriptionApi(), errorMapper);
        app.network.api.PreferencesApi widgetsRepository = appComponent.getWidgetsRepository();
        app.widget.UpdateWidgetDataUseCase updateWidgetData = new app.widget.UpdateWidgetDataUseCase(appComponent.getNavigationFlow(), widgetsRepository, new app.widget.ClearWidgetsUseCase(widgetsRepository));
        activity.presenter = new widget.configure.ConfigureWidgetPresenter(new widget.configure.UseCases(subscriptions, updateWidgetData));
        activity.navigator = navigatorProvider.get();
    }

    @Override
    public final void injectThemeDialog(widget.dialog.ThemeDialogFragment fragment) {
        inject(fragment);
    }

    /**
     * The theme picker's presenter applies and keeps the chosen theme through the theme
     * repository: the device's night mode (ThemeModeController) and the app's stored setting.
     */
    @Override
    public final void inject(widget.dialog.ThemeDialogFragment fragment) {
        android.content.Context context = fragment.requireContext().getApplicationContext();
        app.data.ThemeRepositoryImpl themeRepository = themeRepository(context);
        fragment.presenter = new app.themedialog.ThemeDialogPresenter(themeRepository, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        fragment.navigator = navigatorProvider.get();
    }

    @Override
    public final void injectInvoices(com.soltevio.ui.invoices.InvoicesActivity activity) {
        inject(activity);
    }

    /**
     * The invoice list: the invoices and their texts from the app component's invoice service, its
     * errors mapped for the screen.
     */
    @Override
    public final void inject(com.soltevio.ui.invoices.InvoicesActivity activity) {
        AppComponent appComponent = component;
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        invoices2.InvoicesRepository repository = new invoices2.InvoicesRepository(appComponent.getInvoiceApi(), errorMapper);
        invoices2.InvoicesUseCases useCases = new invoices2.InvoicesUseCases(repository, new schedulers.AppSchedulers());
        invoices2.InvoicesNavigationHolder navigation = new invoices2.InvoicesNavigationHolder(navigatorProvider.get());
        activity.presenter = new invoices2.InvoicesPresenter(useCases, navigation, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigatorProvider.get();
    }

    @Override
    public final void injectInvoicePreview(com.soltevio.ui.invoices.preview.InvoicePreviewActivity activity) {
        inject(activity);
    }

    /**
     * The invoice preview: the invoice's PDF downloaded through the app component's invoice
     * service, with the texts to share it, its errors mapped for the screen.
     */
    @Override
    public final void inject(com.soltevio.ui.invoices.preview.InvoicePreviewActivity activity) {
        AppComponent appComponent = component;
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.download.DownloadUseCase download = new app.download.DownloadUseCase(appComponent.getInvoiceApi(), errorMapper);
        usecases.InvoicePreviewUseCases useCases = new usecases.InvoicePreviewUseCases(download, new schedulers.AppSchedulers());
        app.invoices.preview.InvoicePreviewNavigator navigation = new app.invoices.preview.InvoicePreviewNavigator(navigatorProvider.get());
        activity.presenter = new app.invoices.preview.InvoicePreviewViewModel(useCases, navigation, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigatorProvider.get();
    }

    @Override
    public final void injectLoginTypeChooser(com.soltevio.ui.login.typechooser.LoginTypeChooserActivity activity) {
        inject(activity);
    }

    /**
     * The chooser's presenter logs in with a sign-in provider's token through the login use case
     * over the app component's session; the registration page comes from the onboarding texts.
     */
    @Override
    public final void inject(com.soltevio.ui.login.typechooser.LoginTypeChooserActivity activity) {
        AppComponent appComponent = component;
        app.network.api.SessionApi sessionApi = appComponent.getSessionApi();
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.usecases.auth.CreateAccountUseCase createAccount = new app.usecases.auth.CreateAccountUseCase(sessionApi, appComponent.getProfileApi(), new app.widget.ClearWidgetsUseCase(appComponent.getWidgetsRepository()));
        app.network.api.OnboardingRepository onboardingRepository = new app.network.api.OnboardingRepository(activity.getResources(), new environment.PredefinedEnvironment());
        activity.presenter = new chooser.LoginTypeChooserPresenter(new app.usecases.auth.LoginUseCase(sessionApi, createAccount, errorMapper), onboardingRepository, navigatorProvider.get());
        activity.navigator = navigatorProvider.get();
        activity.facebookLoginProvider = new social.FacebookLoginProvider();
        activity.googleLoginProvider = new social.GoogleLoginProvider(sessionApi);
    }

    @Override
    public final void injectCredentialsLogin(com.soltevio.ui.login.credentials.CredentialsLoginActivity activity) {
        inject(activity);
    }

    /**
     * The form's presenter logs in through the login use case over the app component's session;
     * the saved credentials come from the same session's credential store.
     */
    @Override
    public final void inject(com.soltevio.ui.login.credentials.CredentialsLoginActivity activity) {
        AppComponent appComponent = component;
        app.network.api.SessionApi sessionApi = appComponent.getSessionApi();
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.usecases.auth.CreateAccountUseCase createAccount = new app.usecases.auth.CreateAccountUseCase(sessionApi, appComponent.getProfileApi(), new app.widget.ClearWidgetsUseCase(appComponent.getWidgetsRepository()));
        activity.presenter = new login.CredentialsLoginPresenter(new app.usecases.auth.LoginUseCase(sessionApi, createAccount, errorMapper), navigatorProvider.get());
        activity.navigator = navigatorProvider.get();
        activity.smartLock = new smartlock.SmartLock(sessionApi);
    }

    @Override
    public final void injectScreen(app.profile4.ProfileFragment fragment) {
        inject(fragment);
    }

    /**
     * The profile tab: its view model's delegate loads the profile (menu, user, help desk) from the
     * app component's profile API beside the subscriptions picker, changes the primary
     * subscription and logs out; the coordinator carries out the menu's actions through the
     * screen's navigator, and reads the themes from the app's theme repository.
     */
    @Override
    public final void inject(app.profile4.ProfileFragment fragment) {
        AppComponent appComponent = component;
        android.content.Context context = fragment.requireContext();
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.network.api.SubscriptionApi subscriptionApi = appComponent.getSubscriptionApi();
        app.network.api.PreferencesApi widgetsRepository = appComponent.getWidgetsRepository();
        app.network.api.DeviceRegistrationApi deviceRegistrationApi = appComponent.getDeviceRegistrationApi();
        app.subscription4.ChangePrimarySubscriptionUseCase changePrimarySubscription = new app.subscription4.ChangePrimarySubscriptionUseCase(subscriptionApi, new app.widget.ClearWidgetsUseCase(widgetsRepository), errorMapper);
        app.usecases.auth.RemoveAllUserDataUseCase removeAllUserData = new app.usecases.auth.RemoveAllUserDataUseCase(appComponent.getSessionApi(), new app.device.CacheRefresher(deviceRegistrationApi), new app.widget.ClearWidgetsUseCase(widgetsRepository), widgetsRepository, appComponent.getProfileApi(), appComponent.getChatApi());
        app.subscription4.GetSubscriptionsUseCase getSubscriptions = new app.subscription4.GetSubscriptionsUseCase(subscriptionApi, new app.subscription4.SubscriptionItemMapper(null, new app.format.AmountFormatter(appComponent.getLocale())), java.time.Clock.systemDefaultZone(), new app.util2.MiscUtils(11), errorMapper);
        app.profile.GetProfileContentUseCase getContent = new app.profile.GetProfileContentUseCase(new app.profile.GetProfileMenuUseCase(appComponent.getProfileApi(), new app.profile.MenuItemMapper(), errorMapper), getSubscriptions, appComponent.getSubscriptionState());
        app.usecases.auth.LogoutUseCase logOut = new app.usecases.auth.LogoutUseCase(new app.device.UnregisterDeviceUseCase(deviceRegistrationApi, errorMapper), removeAllUserData);
        profile.ProfileUseCases useCases = new profile.ProfileUseCases(changePrimarySubscription, logOut, getContent);
        app.analytics.CompositeTracker analytics = appComponent.getFeatureFlags();
        app.scheduler.DispatchersProvider dispatchersProvider = new app.scheduler.DispatchersProvider();
        profile.ProfileDelegate.Factory delegateFactory = initialData -> new profile.ProfileDelegate(initialData, dispatchersProvider, useCases, analytics);
        fragment.viewModelFactory = handle -> new app.profile4.ViewModelFactoryHolder(handle, delegateFactory);
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        app.network.api.AccountApi themes = themeRepository(context);
        fragment.coordinator = new profile.ProfileCoordinator((app.gservices.AppEventHandler) (Object) navigator, analytics, themes);
        fragment.navigator = navigator;
    }

    @Override
    public final void injectProfileSubmenu(com.soltevio.ui.main.profile.subMenu.ProfileSubmenuActivity activity) {
        inject(activity);
    }

    /**
     * The profile's submenu: its delegate logs out (the device is unregistered, then the user's
     * data removed) before the Logout item's action; the coordinator carries out the items' actions
     * through the screen's navigator, as on the profile tab, and reads the themes from the app's
     * theme repository.
     */
    @Override
    public final void inject(com.soltevio.ui.main.profile.subMenu.ProfileSubmenuActivity activity) {
        AppComponent appComponent = component;
        android.content.Context context = activity.getApplicationContext();
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.network.api.PreferencesApi widgetsRepository = appComponent.getWidgetsRepository();
        app.network.api.DeviceRegistrationApi deviceRegistrationApi = appComponent.getDeviceRegistrationApi();
        app.usecases.auth.RemoveAllUserDataUseCase removeAllUserData = new app.usecases.auth.RemoveAllUserDataUseCase(appComponent.getSessionApi(), new app.device.CacheRefresher(deviceRegistrationApi), new app.widget.ClearWidgetsUseCase(widgetsRepository), widgetsRepository, appComponent.getProfileApi(), appComponent.getChatApi());
        app.usecases.auth.LogoutUseCase logOut = new app.usecases.auth.LogoutUseCase(new app.device.UnregisterDeviceUseCase(deviceRegistrationApi, errorMapper), removeAllUserData);
        // The delegate factory reads its dispatchers and use cases from the two providers that
        // FlagSetter holds.
        app.navigation.FlagSetter delegateDependencies = new app.navigation.FlagSetter(dagger.internal.InstanceFactory.create(new app.scheduler.DispatchersProvider()), dagger.internal.InstanceFactory.create(new app.navigation.LogOutUseCases(logOut)));
        activity.viewModelFactory = new com.soltevio.ui.main.profile.subMenu.ProfileSubmenuViewModelFactory(dagger.internal.InstanceFactory.create(new app.navigation.FlagSetterFactory(delegateDependencies)));
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        app.network.api.AccountApi themes = themeRepository(context);
        activity.coordinator = new profile.ProfileCoordinator((app.gservices.AppEventHandler) (Object) navigator, appComponent.getFeatureFlags(), themes);
        activity.navigator = navigator;
    }

    @Override
    public final void injectInboxMessageDetails(com.soltevio.ui.soldeRo.details.InboxMessageDetailsActivity activity) {
        inject(activity);
    }

    /**
     * The presenter fetches a message by uuid and marks the shown one read through the inbox API,
     * tracks with the app's tracker, and hands the message back (and opens its action) through the
     * screen's navigator.
     */
    @Override
    public final void inject(com.soltevio.ui.soldeRo.details.InboxMessageDetailsActivity activity) {
        AppComponent appComponent = component;
        app.scheduler.UseCaseDispatcher dispatcher = appComponent.getNavigationFlow();
        app.network.api.InboxApi inboxApi = appComponent.getInboxApi();
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.inbox2.InboxEntityMapper entityMapper = new app.inbox2.InboxEntityMapper(new app.inbox2.ActionMapper(inboxApi), kotlinx.coroutines.Dispatchers.getIO());
        app.inbox2.InboxUseCases useCases = new app.inbox2.InboxUseCases(new app.inbox2.MessageFetchUseCase(dispatcher, inboxApi, errorMapper, entityMapper), new app.inbox2.MarkMessageReadUseCase(dispatcher, inboxApi));
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        app.analytics.CompositeTracker tracker = appComponent.getFeatureFlags();
        app.inbox3.InboxNavigation navigation = new app.inbox3.InboxNavigation((app.gservices.AppEventHandler) (Object) navigator, tracker, new app.routing.ActionLinkNavigator(navigator));
        activity.presenter = new app.inbox3.InboxDetailsPresenter(useCases, navigation, tracker, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigatorProvider.get();
    }

    @Override
    public final void injectCouponCenter(com.soltevio.ui.coupons.CouponCenterActivity activity) {
        inject(activity);
    }

    /**
     * The coupon center's feature loads the subscription's coupon content and adds and removes
     * coupons through the coupon API of the app component.
     */
    @Override
    public final void inject(com.soltevio.ui.coupons.CouponCenterActivity activity) {
        AppComponent appComponent = component;
        app.network.api.CouponApi couponApi = appComponent.getCouponApi();
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.coupon.GetCouponContentUseCase getContent = new app.coupon.GetCouponContentUseCase(couponApi, new app.coupon.MapToCouponAvailableContent(couponApi), new app.coupon.MapToCouponOccupiedContent(couponApi), new app.coupon.MapToCouponUnavailableContent(couponApi), errorMapper);
        app.coupon.effect.CouponCodeFeatureFactory featureFactory = new app.coupon.effect.CouponCodeFeatureFactory(new app.scheduler.DispatchersProvider(), new app.coupon.effect.CouponCenterContentLoader(getContent), new app.coupon.AddCouponUseCase(couponApi, errorMapper), new app.coupon.RemoveCouponUseCase(couponApi, errorMapper));
        activity.viewModelFactory = new com.soltevio.ui.coupons.DelegatingViewModelFactory(new app.ui.compose2.ScreenHolder(dagger.internal.InstanceFactory.create(featureFactory)));
    }

    @Override
    public final void injectYourCrewList(com.soltevio.ui.main.mgm.crew.YourCrewListActivity activity) {
        inject(activity);
    }

    /**
     * The crew list's actor loads the crew members through the crew (mgm) API of the app component;
     * the same AppNavigator instance closes the screen and goes to the screen.
     */
    @Override
    public final void inject(com.soltevio.ui.main.mgm.crew.YourCrewListActivity activity) {
        AppComponent appComponent = component;
        app.domain.usecase.MgmCrewMembersLoader loader = new app.domain.usecase.MgmCrewMembersLoader(appComponent.getCrewApi(), errorMapper());
        app.crew.YourCrewListUseCases useCases = new app.crew.YourCrewListUseCases(appComponent.getNavigationFlow(), loader);
        activity.presenter = new app.crew.YourCrewListActor(useCases, new app.gservices.Tracker(navigatorProvider.get()), new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigatorProvider.get();
    }

    @Override
    public final void injectTopUpCheckout(com.soltevio.ui.topup.checkout.TopUpCheckoutActivity activity) {
        inject(activity);
    }

    /**
     * The checkout places its order and checks it out through the order API of the app component;
     * amounts, card numbers and its button are written with the app's texts.
     */
    @Override
    public final void inject(com.soltevio.ui.topup.checkout.TopUpCheckoutActivity activity) {
        AppComponent appComponent = component;
        app.network.api.OrderApi orderApi = appComponent.getOrderApi();
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        checkout.topup.CheckoutTexts texts = new checkout.topup.CheckoutTexts(activity.getResources());
        checkout.topup.OrderSummaryMapper orderMapper = new checkout.topup.OrderSummaryMapper(orderApi, new app.format.AmountFormatter(appComponent.getLocale()), texts);
        checkout.topup.CheckoutTopUpOrderExecutor orderExecutor = new checkout.topup.CheckoutTopUpOrderExecutor(orderApi, orderMapper, new app.core.EntityLabelFactory(1, appComponent.getCouponApi()), texts, errorMapper);
        checkout.topup.CheckoutTopUpOrderUseCase checkoutUseCase = new checkout.topup.CheckoutTopUpOrderUseCase(checkoutSession(activity.getResources()));
        // The log sink saves, on the consent store as its delegate, that a finished payment comes back to the checkout.
        app.topup.checkout.CheckoutDependencies useCases = new app.topup.checkout.CheckoutDependencies(appComponent.getNavigationFlow(), orderExecutor, checkoutUseCase,
                new checkout.topup.PaymentOrderProvider(orderApi, orderMapper, errorMapper), new checkout.topup.UpdateOrderUseCase(orderApi, orderMapper, errorMapper), new app.core.ProvidedService(-1, appComponent.getConsentApi()));
        activity.presenter = new app.topup.checkout.TopUpCheckoutReducer(useCases, new app.topup.checkout.NavigatorHolder(navigatorProvider.get()), appComponent.getFeatureFlags(), new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigatorProvider.get();
    }

    @Override
    public final void injectPaymentSuccess(com.soltevio.ui.topup.PaymentSuccessActivity activity) {
        inject(activity);
    }

    /**
     * The success screen's view model shows the paid checkout of ARG_INITIAL_DATA; its back wish
     * closes the screen.
     */
    @Override
    public final void inject(com.soltevio.ui.topup.PaymentSuccessActivity activity) {
        app.di2.ContentWishHandler.Factory handlerFactory = initialData -> new app.di2.ContentWishHandler((app.mvi.InitialData) initialData, new app.scheduler.DispatchersProvider(), new app.navigation.NavigateBackWishMaker());
        activity.viewModelFactory = handle -> new com.soltevio.ui.topup.TopUpViewModel(handle, handlerFactory);
    }

    @Override
    public final void injectBalance(com.soltevio.ui.topup.balance.BalanceActivity activity) {
        inject(activity);
    }

    /**
     * The balance screen's presenter builds its content (ArticleLoader) from the dashboard's balances and
     * the auto refill that the app component's subscription API keeps, and turns auto refill on and off
     * through it; the same AppNavigator
     * instance goes to the presenter and to the screen.
     */
    @Override
    public final void inject(com.soltevio.ui.topup.balance.BalanceActivity activity) {
        AppComponent appComponent = component;
        app.network.api.SubscriptionApi subscriptionApi = appComponent.getSubscriptionApi();
        taltazo.usecase.TaltaZoMapper taltaZoMapper = new taltazo.usecase.TaltaZoMapper(subscriptionApi, new app.format.AmountFormatter(appComponent.getLocale()), activity.getResources());
        app.messaging.ArticleLoader getSummary = new app.messaging.ArticleLoader(appComponent.getNavigationFlow(), subscriptionApi, taltaZoMapper);
        taltazo.usecase.ActivateTaltaZoUseCase activate = new taltazo.usecase.ActivateTaltaZoUseCase(appComponent.getNavigationFlow(), subscriptionApi, errorMapper(), taltaZoMapper);
        taltazo.usecase.DeactivateTaltaZoUseCase deactivate = new taltazo.usecase.DeactivateTaltaZoUseCase(appComponent.getNavigationFlow(), subscriptionApi, errorMapper(), taltaZoMapper);
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        activity.presenter = new taltazo.balance.BalancePresenter(getSummary, activate, deactivate, navigator, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigator;
    }

    @Override
    public final void injectTopUpWallet(com.soltevio.ui.topup.wallet.TopUpWalletActivity activity) {
        inject(activity);
    }

    /**
     * The wallet top-up's presenter loads the subscription's balance and the proposed amounts from
     * the app component's subscription API; the same AppNavigator instance goes to the presenter
     * and to the screen.
     */
    @Override
    public final void inject(com.soltevio.ui.topup.wallet.TopUpWalletActivity activity) {
        AppComponent appComponent = component;
        walletdomain.GetWalletUseCase getWallet = new walletdomain.GetWalletUseCase(appComponent.getNavigationFlow(), appComponent.getSubscriptionApi(), errorMapper(), new app.format.AmountFormatter(appComponent.getLocale()));
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        activity.presenter = new app.subscription.mapper.TopUpWalletPresenter(navigator, getWallet, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigator;
    }

    @Override
    public final void injectMnpChooseOperator(com.soltevio.ui.mnp.chooseOperator.MnpChooseOperatorActivity activity) {
        inject(activity);
    }

    /**
     * The choose-operator screen: its view model reads the operators and the subscription's
     * current one and sends the update through the app component's number-porting API; the
     * screen's navigator closes it once the update is done.
     */
    @Override
    public final void inject(com.soltevio.ui.mnp.chooseOperator.MnpChooseOperatorActivity activity) {
        AppComponent appComponent = component;
        app.network.api.MnpApi mnpApi = appComponent.getMnpApi();
        app.session.ServiceDependencies useCases = new app.session.ServiceDependencies(appComponent.getNavigationFlow(), new app.mgm.MnpOperatorProvider(0, mnpApi), new app.services.SessionProvider(0, mnpApi), new mnp.MnpUpdateOperatorUseCase(mnpApi, errorMapper()));
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        activity.presenter = new app.session.OperatorSelectionViewModel(useCases, navigator, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigator;
    }

    /** The info banner details: its presenter closes the screen and opens the banner's action through the navigator. */
    @Override
    public final void inject(com.soltevio.ui.infoBanner.InfoBannerDetailsActivity activity) {
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        activity.presenter = new infobanner.InfoBannerDetailsPresenter(navigator);
        activity.navigator = navigator;
    }

    /** The new feature brief: its presenter closes the screen through the navigator. */
    @Override
    public final void inject(com.soltevio.ui.newFeatureBrief.NewFeatureBriefActivity activity) {
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        activity.presenter = new brief.NewFeatureBriefPresenter(navigator);
        activity.navigator = navigator;
    }

    @Override
    public final void injectMgmNotAvailable(MgmNotAvailableForOfferActivity activity) {
        inject(activity);
    }

    /**
     * The not-available-for-offer screen: its presenter loads the help content from the app's
     * texts (ConfigSource) and the app config's help-desk contacts, tracks through the app
     * component's tracker and opens the help channels and actions through the screen's navigator.
     */
    @Override
    public final void inject(MgmNotAvailableForOfferActivity activity) {
        AppComponent appComponent = component;
        app.network.api.ConfigSource texts = new app.network.api.ConfigSource(activity.getResources());
        app.config.HelpContentMapper helpMapper = new app.config.HelpContentMapper(appComponent.getNavigationFlow(),
                new app.config.ConfigHolder(texts, appComponent.getAppConfig(), appComponent.getApiCredentials()),
                new app.config.ConfigBundle(texts, appComponent.getAppConfig(), appComponent.getApiCredentials()));
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        app.mgm.NavigatorActionsRouter navigation = new app.mgm.NavigatorActionsRouter(new app.routing.ActionLinkNavigator(navigator), (app.gservices.AppEventHandler) (Object) navigator);
        activity.presenter = new app.mgm.OfferPresenter(new app.mgm.MgmNotAvailableForOfferUseCases(helpMapper), appComponent.getFeatureFlags(), navigation, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigator;
    }

    @Override
    public final void injectMnpCancellation(com.soltevio.ui.mnp.cancellation.MnpCancellationActivity activity) {
        inject(activity);
    }

    /**
     * The porting cancellation: its presenter cancels the subscription's number porting through
     * the app component's number-porting API and, once it is cancelled, closes the screen through
     * the screen's navigator.
     */
    @Override
    public final void inject(com.soltevio.ui.mnp.cancellation.MnpCancellationActivity activity) {
        AppComponent appComponent = component;
        mnp.MnpCancelPortingUseCase cancelPorting = new mnp.MnpCancelPortingUseCase(appComponent.getMnpApi(), errorMapper());
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        activity.presenter = new mnp.cancellation.MnpCancellationPresenter(new mnp.cancellation.CancellationFactory(appComponent.getNavigationFlow(), 0, cancelPorting), new app.interactor.Interactor(navigator::close));
        activity.navigator = navigator;
    }

    @Override
    public final void injectMObywatelConfirmation(com.soltevio.ui.kyc.mobywatel.MObywatelIdentityConfirmationActivity activity) {
        inject(activity);
    }

    /**
     * The mObywatel identity confirmation: its view model's delegate starts an mObywatel session
     * through the app component's mObywatel API and counts its code down; the screen's navigator
     * opens the mObywatel app's download page.
     */
    @Override
    public final void inject(com.soltevio.ui.kyc.mobywatel.MObywatelIdentityConfirmationActivity activity) {
        AppComponent appComponent = component;
        kyc.mobywatel.UseCases useCases = kyc.mobywatel.UseCases.create(activity.getApplicationContext(), appComponent.getMObywatelApi(), appComponent.getLoyaltyApi(), appComponent.getApiCredentials(), appComponent::getLocale, errorMapper());
        kyc.mobywatel.PresenterFactory delegateFactory = new kyc.mobywatel.PresenterFactory(new app.common.IdentityConfirmationDelegateProviders(dagger.internal.InstanceFactory.create(new app.scheduler.DispatchersProvider()), dagger.internal.InstanceFactory.create(useCases)));
        activity.viewModelFactory = new com.soltevio.ui.kyc.mobywatel.MobywatelViewModelFactory(delegateFactory);
        activity.navigator = navigatorProvider.get();
    }

    @Override
    public final void injectPaymentMethods(com.soltevio.ui.payment.PaymentMethodsActivity activity) {
        inject(activity);
    }

    /**
     * The payment-methods screen's feature loads the saved method (the payment method API) and the
     * common agreement (the agreements API) on the app's use-case dispatcher, and removes the saved
     * method through the same API; it adds a card by an add-card order checked out through the
     * checkout session (the payment library's transfer), and saves, through the consent store, that
     * a payment finished in the library's pages comes back to it; its outcomes go through the
     * screen's navigator.
     */
    @Override
    public final void inject(com.soltevio.ui.payment.PaymentMethodsActivity activity) {
        AppComponent appComponent = component;
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.agreement.template.AgreementTemplateRenderer agreementRenderer = new app.agreement.template.AgreementTemplateRenderer(appComponent.getAgreementsApi(), null, errorMapper);
        app.flow.ContentLoader contentLoader = new app.flow.ContentLoader(agreementRenderer, errorMapper, appComponent.getPaymentMethodApi());
        app.flow.AddPaymentMethodUseCase addPaymentMethod = new app.flow.AddPaymentMethodUseCase(appComponent.getOrderApi(), errorMapper, checkoutSession(activity.getResources()));
        // The redirection's saver reads the consent store as its delegate; nothing asks it for get().
        app.core.ProvidedService redirectionSaver = new app.core.ProvidedService(-1, appComponent.getConsentApi());
        // Opened to turn auto top-up on, a card added there turns it on and reads its message.
        app.network.api.SubscriptionApi subscriptionApi = appComponent.getSubscriptionApi();
        taltazo.usecase.ActivateTaltaZoUseCase activateTaltaZo = new taltazo.usecase.ActivateTaltaZoUseCase(appComponent.getNavigationFlow(), subscriptionApi, errorMapper, new taltazo.usecase.TaltaZoMapper(subscriptionApi, new app.format.AmountFormatter(appComponent.getLocale()), activity.getResources()));
        app.flow.CurrentPaymentMethodFetcher taltaZoMessage = new app.flow.CurrentPaymentMethodFetcher(appComponent.getNavigationFlow(), subscriptionApi);
        app.model.AppDependencies dependencies = new app.model.AppDependencies(appComponent.getNavigationFlow(), new invitation.PaymentRemoveHandlerAdaptee(appComponent.getPaymentMethodApi(), errorMapper), addPaymentMethod, contentLoader, null, redirectionSaver, activateTaltaZo, taltaZoMessage);
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        app.model.PaymentMethodsView view = new app.model.PaymentMethodsView(new app.model.PaymentMethodsNavigator(navigator));
        activity.presenter = new app.model.PaymentMethodsFeature(dependencies, view, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigator;
    }

    @Override
    public final void injectPaymentResultRouting(com.soltevio.ui.topup.routing.PaymentResultRoutingActivity activity) {
        inject(activity);
    }

    /**
     * The payment result's routing reads where the finished payment goes on (saved on the device
     * through the consent store) on the app's use-case dispatcher, and opens it through the screen's
     * navigator.
     */
    @Override
    public final void inject(com.soltevio.ui.topup.routing.PaymentResultRoutingActivity activity) {
        AppComponent appComponent = component;
        app.paymentresult.ServiceContext useCases = new app.paymentresult.ServiceContext(appComponent.getNavigationFlow(), new app.helpers.EncoderHandler(0, appComponent.getConsentApi()));
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        activity.presenter = new app.paymentresult.PaymentResultRoutingFeature(useCases, new app.paymentresult.PaymentResultRouting(navigator), new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigator;
    }

    /**
     * The checkout session that pays an order by its payment method's service: BLIK awaits the paid
     * order, the Przelewy24 methods go through the payment library's transfer and verify the order,
     * the others are checked out at the backend.
     */
    private app.checkout.CheckoutSessionProcessUseCase checkoutSession(android.content.res.Resources resources) {
        AppComponent appComponent = component;
        app.network.api.OrderApi orderApi = appComponent.getOrderApi();
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.checkout.PaymentUseCase przelewy24 = new app.checkout.PaymentUseCase(orderApi, errorMapper, new app.checkout.ValueHolder(errorMapper), new app.checkout.CheckoutOrderMapper(), new app.checkout.CheckoutValveUseCase(appComponent.getNavigationFlow(), orderApi));
        return new app.checkout.CheckoutSessionProcessUseCase(new app.checkout.CheckoutOrderUseCase(orderApi, errorMapper, new app.checkout.CheckoutOrderMapper()), new app.checkout.PaymentSessionUseCase(blikCheckout(resources)), przelewy24);
    }

    /** The BLIK checkout: checks the order out with the code, then awaits its status while the valve is open. */
    private app.checkout.BlikCheckoutAwaitingUseCase blikCheckout(android.content.res.Resources resources) {
        app.network.api.OrderApi orderApi = component.getOrderApi();
        app.checkout.CheckoutValveUseCase verification = new app.checkout.CheckoutValveUseCase(component.getNavigationFlow(), orderApi);
        return new app.checkout.BlikCheckoutAwaitingUseCase(component.getNavigationFlow(), orderApi, verification, errorMapper(), new app.checkout.BlikPaymentErrorTexts(resources), new app.checkout.CheckoutOrderMapper());
    }

    /** The screens' errors, mapped with the app's texts. */
    private app.errormapping.ErrorMapper errorMapper() {
        app.network.api.ClientInfo clientInfo = component.getClientInfo();
        return new app.errormapping.ErrorMapper(clientInfo, new app.errormapping.CommonErrorHolder(clientInfo));
    }

    /** The theme setting: the device's night mode and the app's stored choice. */
    private static app.data.ThemeRepositoryImpl themeRepository(android.content.Context context) {
        return new app.data.ThemeRepositoryImpl(new app.local.AppThemeConfigLocal(new app.prefs.PreferencesProvider(context)), new app.core.ThemeModeController(context));
    }

    /**
     * The recurring subscription's dashboard card: its feature turns auto-refill off through the app
     * component's subscription API, opens actions' links and the navigator's screens, and tracks with
     * the app's trackers.
     */
    @Override
    public final void inject(app.subscription.ui.SubscriptionFragment2 fragment) {
        AppComponent appComponent = component;
        app.network.api.SubscriptionApi subscriptionApi = appComponent.getSubscriptionApi();
        taltazo.usecase.TaltaZoMapper taltaZoMapper = new taltazo.usecase.TaltaZoMapper(subscriptionApi, new app.format.AmountFormatter(appComponent.getLocale()), fragment.getResources());
        taltazo.usecase.DeactivateTaltaZoUseCase deactivate = new taltazo.usecase.DeactivateTaltaZoUseCase(appComponent.getNavigationFlow(), subscriptionApi, errorMapper(), taltaZoMapper);
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        app.subscription.dashboard.ActionsNavigatorDelegate navigation = new app.subscription.dashboard.ActionsNavigatorDelegate(new app.routing.ActionLinkNavigator(navigator), navigator);
        fragment.presenter = new app.subscription.dashboard.RecurringSubscriptionFeature((app.observable.ObservableParamsUseCase) deactivate, navigation, appComponent.getFeatureFlags(), new io.reactivex.rxjava3.disposables.CompositeDisposable());
        fragment.navigator = navigator;
    }

    @Override
    public final void injectTorriLin(com.soltevio.ui.torriLin.TorriLinActivity activity) {
        inject(activity);
    }

    /**
     * The data-sharing screen's feature: its content loads the sharing configuration through the
     * data-sharing remote and the subscription's offer through the subscription API of the app
     * component, with the sharing texts read from the activity's resources; the share goes to the
     * same remote. Each use case gets its own formatter and dial code lookup. The recipient step
     * reads the phone's contacts (the app component's contacts reader) and filters them by name or
     * number.
     */
    @Override
    public final void inject(com.soltevio.ui.torriLin.TorriLinActivity activity) {
        AppComponent appComponent = component;
        app.network.api.ShareDataSource sharing = new app.data.SharingDelegate(appComponent.getDataSharingApi(), new app.data.SharingFrameworkImpl(activity));
        app.format.FileSizeFormatter sizeFormatter = new app.format.FileSizeFormatter(appComponent.getLocale());
        app.domain.torrilin.ContentDependencies contentDependencies = new app.domain.torrilin.ContentDependencies(sharing, sizeFormatter, sharing);
        app.domain.torrilin.ShareGbDependencies quantityDependencies = new app.domain.torrilin.ShareGbDependencies(sharing, sizeFormatter, new app.domain.torrilin.TorriLinDependencies2(sharing, sizeFormatter), sharing);
        app.domain.torrilin.TorriLinDependencies recipientDependencies = new app.domain.torrilin.TorriLinDependencies(sharing, new app.di.DialCodeProvider(appComponent.getPhoneNumberRepository()), sharing);
        app.domain.torrilin.TorriLinContentUseCase getContent = new app.domain.torrilin.TorriLinContentUseCase(sharing, appComponent.getSubscriptionApi(), errorMapper(), contentDependencies, quantityDependencies, recipientDependencies);
        app.domain.torrilin.ShareDataBuilder summary = new app.domain.torrilin.ShareDataBuilder(appComponent.getNavigationFlow(), sharing, sharing, new app.di.DialCodeProvider(appComponent.getPhoneNumberRepository()));
        app.di.DialCodeProvider dialCodeProvider = new app.di.DialCodeProvider(appComponent.getPhoneNumberRepository());
        app.domain.torrilin.QuantityItemUseCase shareGb = new app.domain.torrilin.QuantityItemUseCase(appComponent.getNavigationFlow(), sharing, appComponent.getPhoneNumberRepository(), errorMapper());
        app.torrilin.TorriLinUseCases useCases = new app.torrilin.TorriLinUseCases(appComponent.getNavigationFlow(), getContent, sharing, new app.di.PhoneNumberNormalizer(), summary, shareGb, new contacts2.ContactsPermissionChecker(activity.getApplicationContext()), getContactsLoader(dialCodeProvider), new app.contacts2.ContactSearch(dialCodeProvider), new schedulers.AppSchedulers());
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        activity.presenter = new app.torrilin.TorriLinStateMachine(useCases, new app.torrilin.TorriLinDependencies(navigator), new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigator;
    }

    @Override
    public final void injectSubscription(app.subscription.ui.SubscriptionFragment fragment) {
        inject(fragment);
    }

    /**
     * The non-recurring subscription's card turns auto top-up and the recurring offer off through
     * the subscription remote of the app component, and navigates through the bound navigator.
     */
    @Override
    public final void inject(app.subscription.ui.SubscriptionFragment fragment) {
        AppComponent appComponent = component;
        app.network.api.SubscriptionApi subscriptionApi = appComponent.getSubscriptionApi();
        taltazo.usecase.TaltaZoMapper taltaZoMapper = new taltazo.usecase.TaltaZoMapper(subscriptionApi, new app.format.AmountFormatter(appComponent.getLocale()), fragment.getResources());
        taltazo.usecase.DeactivateTaltaZoUseCase deactivate = new taltazo.usecase.DeactivateTaltaZoUseCase(appComponent.getNavigationFlow(), subscriptionApi, errorMapper(), taltaZoMapper);
        app.velvatia.ElmelinContentUseCase disableElmelin = new app.velvatia.ElmelinContentUseCase(appComponent.getNavigationFlow(), subscriptionApi, new app.widget.ClearWidgetsUseCase(appComponent.getWidgetsRepository()), errorMapper());
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        app.subscription.dashboard.ActionsNavigatorDelegate navigation = new app.subscription.dashboard.ActionsNavigatorDelegate(new app.routing.ActionLinkNavigator(navigator), navigator);
        fragment.presenter = new app.events2.SubscriptionDashboardReducer(new di.Dependencies(deactivate, disableElmelin), navigation, appComponent.getFeatureFlags(), new io.reactivex.rxjava3.disposables.CompositeDisposable());
        fragment.navigator = navigator;
    }

    @Override
    public final void injectTorriLinHistory(com.soltevio.ui.torriLin.history.TorriLinHistoryActivity activity) {
        inject(activity);
    }

    /**
     * The sharing history loads the subscription's sent shares through the data-sharing remote of
     * the app component, with the sharing texts read from the activity's resources.
     */
    @Override
    public final void inject(com.soltevio.ui.torriLin.history.TorriLinHistoryActivity activity) {
        AppComponent appComponent = component;
        app.network.api.ShareDataSource sharing = new app.data.SharingDelegate(appComponent.getDataSharingApi(), new app.data.SharingFrameworkImpl(activity));
        app.usagehistory.GetUsageHistoryUseCase getUsageHistory = new app.usagehistory.GetUsageHistoryUseCase(sharing, new app.format.FileSizeFormatter(appComponent.getLocale()), errorMapper(), new app.di.PhoneNumberState(appComponent.getResponseParser(), appComponent.getPhoneNumberRepository()), new app.di.DialCodeProvider(appComponent.getPhoneNumberRepository()));
        app.torrilin.history.TorriLinHistoryDelegateFactory delegateFactory = new app.torrilin.history.TorriLinHistoryDelegateFactory(new app.scheduler.DispatchersProvider(), getUsageHistory);
        activity.viewModelFactory = new com.soltevio.ui.torriLin.history.HistoryViewModelFactory(new app.ui.compose2.ScreenHolder(dagger.internal.InstanceFactory.create(delegateFactory)));
    }

    @Override
    public final void injectElmelinSummary(com.soltevio.ui.elmelin.ElmelinSummaryActivity activity) {
        inject(activity);
    }

    /**
     * The recurring-offer summary: its store loads the offer's setup through the app component's
     * subscription API and the common agreement through its agreements API, side by side; link
     * taps go to the navigator.
     */
    @Override
    public final void inject(com.soltevio.ui.elmelin.ElmelinSummaryActivity activity) {
        AppComponent appComponent = component;
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.velvatia.ElmelinContentLoader loader = new app.velvatia.ElmelinContentLoader(appComponent.getSubscriptionApi(),
                new app.agreement.template.AgreementTemplateRenderer(appComponent.getAgreementsApi(), null, errorMapper), new app.core.EntityLabelFactory(1, appComponent.getCouponApi()), errorMapper);
        activity.presenter = new elmelin.SummaryStore(loader, navigatorProvider.get(), appComponent.getFeatureFlags(), new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigatorProvider.get();
    }

    @Override
    public final void injectNotificationsSettings(com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity activity) {
        inject(activity);
    }

    /**
     * The notification settings: the device's push config read, and the device registered or
     * unregistered, through the app component's device registration API; closing goes through the
     * navigator.
     */
    @Override
    public final void inject(com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity activity) {
        AppComponent appComponent = component;
        app.network.api.DeviceRegistrationApi deviceRegistrationApi = appComponent.getDeviceRegistrationApi();
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.device.RegisterDeviceUseCase registerDevice = new app.device.RegisterDeviceUseCase(deviceRegistrationApi, errorMapper, new app.errormapping.CommonErrorHolder(appComponent.getClientInfo()));
        profile.notifications.NotificationsSettingsUseCases useCases = new profile.notifications.NotificationsSettingsUseCases(registerDevice, new app.device.UnregisterDeviceUseCase(deviceRegistrationApi, errorMapper), new app.device.DeviceConfigProvider(deviceRegistrationApi, errorMapper), new schedulers.AppSchedulers());
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        activity.presenter = new profile.notifications.NotificationsSettingsViewModel(useCases, navigator, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigator;
    }

    @Override
    public final void injectManageRecurringSubscription(com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity activity) {
        inject(activity);
    }

    /**
     * The manage screen's view model loads the recurring subscription's setup through the app
     * component's recurring subscription repository (its primary use case) and cancels the
     * pending price plan change (its secondary); the navigator is the screen's.
     */
    @Override
    public final void inject(com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity activity) {
        AppComponent appComponent = component;
        app.network.api.SubscriptionRepository repository = appComponent.getRecurringSubscriptionRepository();
        app.errormapping.ErrorMapper errorMapper = errorMapper();
        app.subscription5.ManageRecurringSubscriptionMapper mapper = new app.subscription5.ManageRecurringSubscriptionMapper(repository, new app.subscription5.PlanStatusMapper(repository));
        app.di.PhoneNumberFormatter benefitsFormatter = new app.di.PhoneNumberFormatter((app.network.api.TokenProvider) () -> activity.getString(app.R.string.price_plan_benefit_format));
        app.subscription5.SubscriptionSetupUseCase getContent = new app.subscription5.SubscriptionSetupUseCase(appComponent.getNavigationFlow(), repository, new app.subscription5.RecurringSubscriptionConstants(12), mapper, benefitsFormatter, errorMapper);
        app.subscription5.RecurringPricePlanUseCase cancelChange = new app.subscription5.RecurringPricePlanUseCase(appComponent.getNavigationFlow(), repository, errorMapper);
        app.subscription.NavigatorHolder navigation = new app.subscription.NavigatorHolder(navigatorProvider.get());
        activity.presenter = new app.subscription.ManageRecurringSubscriptionViewModel(new app.subscription.ManageRecurringSubscriptionUseCases(getContent, cancelChange), navigation, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigatorProvider.get();
    }

    @Override
    public final void injectChoosePricePlan(com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity activity) {
        inject(activity);
    }

    /**
     * The three price plan use cases (load the plans, select one, find the selected one) each get
     * the app component's dispatcher; the plans come from the recurring subscription repository,
     * each benefit line put in the screen's benefit format.
     */
    @Override
    public final void inject(com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity activity) {
        AppComponent appComponent = component;
        app.network.api.SubscriptionRepository repository = appComponent.getRecurringSubscriptionRepository();
        app.changeplan.ChoosePricePlanDependencies formatters = new app.changeplan.ChoosePricePlanDependencies(new app.di.PhoneNumberFormatter((app.network.api.TokenProvider) () -> activity.getString(app.R.string.price_plan_benefit_format)), new app.format.AmountFormatter(appComponent.getLocale()));
        app.changeplan.ChangePricePlanScreenUseCase getContent = new app.changeplan.ChangePricePlanScreenUseCase(appComponent.getNavigationFlow(), repository, new app.changeplan.PricePlanSelectionMapper(), formatters);
        app.changeplan.ChoosePricePlanContentUseCase select = new app.changeplan.ChoosePricePlanContentUseCase(appComponent.getNavigationFlow(), new app.changeplan.PricePlanSelectionMapper());
        app.changeplan.ChoosePricePlanFinder findSelected = new app.changeplan.ChoosePricePlanFinder(appComponent.getNavigationFlow());
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        activity.presenter = new app.holder.ChoosePricePlanActor(new app.holder.StateTriple(getContent, select, findSelected), navigator, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigator;
    }

    @Override
    public final void injectSuspendRecurringSubscription(com.soltevio.ui.topup.recurring.supsend.SuspendRecurringSubscriptionActivity activity) {
        inject(activity);
    }

    /**
     * The suspend screen's content (the setup as last stored, the current plan) and the suspension
     * both go through the app component's recurring subscription repository; the texts come from
     * the activity's resources.
     */
    @Override
    public final void inject(com.soltevio.ui.topup.recurring.supsend.SuspendRecurringSubscriptionActivity activity) {
        AppComponent appComponent = component;
        app.data.SuspendRecurringSubscriptionRepository repository = new app.data.SuspendRecurringSubscriptionRepository(appComponent.getRecurringSubscriptionRepository(), activity.getResources());
        subscription.pricing.PricePlanDetailsUseCase priceDetails = new subscription.pricing.PricePlanDetailsUseCase(appComponent.getNavigationFlow(), repository, new app.subscription5.RecurringSubscriptionConstants(12));
        subscription.pricing.RecurringSubscriptionUseCase suspend = new subscription.pricing.RecurringSubscriptionUseCase(appComponent.getNavigationFlow(), repository, errorMapper());
        app.contentflow.NavigatorHolder navigation = new app.contentflow.NavigatorHolder(navigatorProvider.get());
        activity.presenter = new app.contentflow.ContentProcessor(new app.contentflow.SuspendRecurringSubscriptionDependencies(priceDetails, suspend), navigation, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigatorProvider.get();
    }

    @Override
    public final void injectUpdateRecurringSubscriptionSummary(com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity activity) {
        inject(activity);
    }

    /**
     * The summary's reducer builds the chosen plan's summary from the recurring setup that the
     * recurring subscription repository last loaded and the common agreement (the agreements API),
     * on the app component's dispatcher; close and links go through the screen's navigator.
     */
    @Override
    public final void inject(com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity activity) {
        AppComponent appComponent = component;
        app.network.api.SubscriptionRepository repository = appComponent.getRecurringSubscriptionRepository();
        app.agreement.template.AgreementTemplateRenderer agreementRenderer = new app.agreement.template.AgreementTemplateRenderer(appComponent.getAgreementsApi(), null, errorMapper());
        ka.GetUpdateRecurringSubscriptionSummaryContentUseCase getContent = new ka.GetUpdateRecurringSubscriptionSummaryContentUseCase(appComponent.getNavigationFlow(), repository, agreementRenderer, new ka.ResourceMapper(activity), new app.format.AmountFormatter(appComponent.getLocale()), new app.core.EntityLabelFactory(1, appComponent.getCouponApi()));
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        activity.presenter = new app.recurring.summary.RecurringSummaryReducer(new app.recurring.summary.RecurringSummaryDependencies(getContent), new app.recurring.summary.NavigatorHolder(navigator), new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigator;
    }

    @Override
    public final void injectChat(com.soltevio.ui.chat.ChatActivity activity) {
        inject(activity);
    }

    /**
     * The chat's delegate starts the chat with the parameters from the app component's chat API;
     * only the view model factory is set, no navigator field is injected for this activity.
     */
    @Override
    public final void inject(com.soltevio.ui.chat.ChatActivity activity) {
        // The use case's factory is filled field by field, then asked for the use case.
        app.chat.StartChatUseCaseFactory startChatFactory = new app.chat.StartChatUseCaseFactory();
        startChatFactory.repositoryProvider = dagger.internal.InstanceFactory.create(component.getChatApi());
        startChatFactory.errorMapperProvider = dagger.internal.InstanceFactory.create(errorMapper());
        chat2.ChatPresenterDependencies dependencies = new chat2.ChatPresenterDependencies(dagger.internal.InstanceFactory.create(new app.scheduler.DispatchersProvider()), dagger.internal.InstanceFactory.create(new chat2.ChatUseCases(startChatFactory.get())));
        activity.viewModelFactory = new com.soltevio.ui.chat.ChatViewModelFactory(new chatscreen.ChatDependencies(new chatscreen.ChatDependencies.Component(new chat2.PresenterFactory(dependencies))));
    }

    @Override
    public final void injectBlikCode(com.soltevio.ui.topup.checkout.blik.BlikCodeActivity activity) {
        inject(activity);
    }

    /**
     * The BLIK code screen pays its order with the typed code through the app component's order
     * API, on the app component's dispatcher: the BLIK checkout awaits the order's status while the
     * screen's valve is open; a paid order opens the success screen.
     */
    @Override
    public final void inject(com.soltevio.ui.topup.checkout.blik.BlikCodeActivity activity) {
        AppComponent appComponent = component;
        app.network.api.OrderApi orderApi = appComponent.getOrderApi();
        app.orders.OrderSettings orderSettings = new app.orders.OrderSettings(blikCheckout(activity.getResources()));
        app.verification.state.OrderStateMapper interactor = new app.verification.state.OrderStateMapper(appComponent.getNavigationFlow(), new app.orders.CardValidator(), orderApi, new app.orders.DataSource(), orderSettings);
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        activity.presenter = new app.verification.state.BlikCodeViewModel(interactor, new app.verification.state.NavigationHolder(navigator), new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigator;
    }

    @Override
    public final void injectInviteFromContacts(com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity activity) {
        inject(activity);
    }

    /**
     * The contacts screen reads the phone's contacts (the app component's contacts reader) into its
     * content, filters them by name or number and reads them again keeping the selection; each holds
     * its own loader. The contacts permission is checked before each load.
     */
    @Override
    public final void inject(com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity activity) {
        AppComponent appComponent = component;
        app.scheduler.SchedulerProviders dispatcher = appComponent.getNavigationFlow();
        app.di.DialCodeProvider dialCodeProvider = new app.di.DialCodeProvider(appComponent.getPhoneNumberRepository());
        app.contacts2.ContactsLoader contentLoader = getContactsLoader(dialCodeProvider);
        app.core.ContactsSource contactsSource = new app.core.ContactsSource(contentLoader, dialCodeProvider, activity.getResources());
        app.contacts2.ContactSearch contactSearch = new app.contacts2.ContactSearch(dialCodeProvider);
        contacts3.PaginatedStateReducer reducer = new contacts3.PaginatedStateReducer(dispatcher, getContactsLoader(dialCodeProvider), new app.contacts2.ContactSearch(dialCodeProvider));
        contacts2.ContactsPermissionChecker contactsPermission = new contacts2.ContactsPermissionChecker(activity.getApplicationContext());
        app.contacts.InviteFromContactsUseCases useCases = new app.contacts.InviteFromContactsUseCases(dispatcher, contactsPermission, contactsSource, contactSearch, reducer);
        app.navigation4.AppNavigator navigator = navigatorProvider.get();
        activity.presenter = new app.contacts.PhoneViewModel(appComponent.getFeatureFlags(), useCases, new app.contacts.InviteFromContactsRouter(navigator), dispatcher, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        activity.navigator = navigator;
    }

    /** Reads the phone's contacts with 9-digit numbers or the country's dial code, sorted by name. */
    public final app.contacts2.ContactsLoader getContactsLoader(app.di.DialCodeProvider dialCodeProvider) {
        app.di.LazyDependencies dialCode = new app.di.LazyDependencies(dialCodeProvider, new app.di.PhoneNumberFormatter(dialCodeProvider), new validation.PhoneNumberValidator(5));
        return new app.contacts2.ContactsLoader(component.getResponseParser(), dialCode, new modules.InjectionModule(4), component.getLocaleProvider());
    }
}
