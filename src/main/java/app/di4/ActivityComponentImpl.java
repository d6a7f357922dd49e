package app.di4;

import account.UserDataSource;

import E.N0_2;

import mapping.ValueMapper;

import factories.CardMapper;
import factories.ConfigFactory;
import factories.ContextFactory;
import factories.ValidatorFactory;

import wrappers.RoamingInfoMapper;

import labels.LabelMapper;

import onboardingvm.OnboardingViewModelCreator;

import support.CountryLabels;
import support.LabelProvider;
import support.ReferralSupport;
import support.ResultHandler;

import paymentmethodsvm.PaymentMethodsInteractor;

import couponsstate.CouponsState;

import profilevm.LoginUseCasesFactory;

import pairs.PairFactory;
import pairs.UseCasePair;

import defaults.DefaultValue;

import text.TextSanitizer;

import kycstate.KycViewModelFactory;

import com.google.android.gms.internal.measurement.W1_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.soltevio.ui.elmelin.ElmelinSummaryActivity;
import com.soltevio.ui.browser.BrowserActivity;
import com.soltevio.ui.chat.ChatActivity;
import com.soltevio.ui.coupons.CouponCenterActivity;
import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.torriLin.history.TorriLinHistoryActivity;
import com.soltevio.ui.soldeRo.details.InboxMessageDetailsActivity;
import com.soltevio.ui.invoices.InvoicesActivity;
import com.soltevio.ui.invoices.preview.InvoicePreviewActivity;
import com.soltevio.ui.kyc.mobywatel.MObywatelIdentityConfirmationActivity;
import com.soltevio.ui.login.password.RemindMePasswordActivity;
import com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity;
import com.soltevio.ui.main.MainActivity;
import com.soltevio.ui.main.mgm.crew.YourCrewListActivity;
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity;
import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity;
import com.soltevio.ui.main.profile.subMenu.ProfileSubmenuActivity;
import com.soltevio.ui.mnp.cancellation.MnpCancellationActivity;
import com.soltevio.ui.mnp.chooseOperator.MnpChooseOperatorActivity;
import com.soltevio.ui.onboarding.OnboardingActivity;
import com.soltevio.ui.payment.PaymentMethodsActivity;
import com.soltevio.ui.routing.RoutingActivity;
import com.soltevio.ui.topup.PaymentSuccessActivity;
import com.soltevio.ui.topup.balance.BalanceActivity;
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity;
import com.soltevio.ui.topup.checkout.blik.BlikCodeActivity;
import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity;
import com.soltevio.ui.topup.offer.ElviTiaActivity;
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity;
import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity;
import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity;
import com.soltevio.ui.topup.recurring.supsend.SuspendRecurringSubscriptionActivity;
import com.soltevio.ui.topup.routing.PaymentResultRoutingActivity;
import com.soltevio.ui.topup.wallet.TopUpWalletActivity;

import repository.AccountRepository;
import repository.NotificationsRepository;
import repository.PaymentResultRepository;
import repository.UserRepository;

import java.util.Locale;

import balancecardvm.BalanceCardViewModelFactory;

import gbsharingvm.TorriLinInteractor;
import gbsharingvm.TorriLinViewModelFactory;

/**
 * Builds the view model factories and navigators of the screens and injects them.
 */
public final class ActivityComponentImpl implements ActivityInjector {
    public final AppComponent component;
    public final dagger.internal.Provider<app.navigation4.AppNavigator> navigatorProvider;

    public ActivityComponentImpl(modules.InjectionModule injectionModule, AppComponent appComponent) {
        component = appComponent;
        navigatorProvider = dagger.internal.DoubleCheck.provider(new invitevm.ModuleFactory(5, injectionModule));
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
     * The main screen's presenter tracks through the app component's tracker; the navigator is the
     * component's own.
     */
    @Override
    public final void inject(MainActivity activity) {
        activity.presenter = new presentation.main.MainUseCases(component.getFeatureFlags());
        activity.navigator = navigatorProvider.get();
    }

    @Override
    public final void inject(TopUpPackageActivity activity) {
        navigation.Navigator navigator = navigatorProvider.get();
        topuppackagevm.TopUpPackageNavigation packageNavigation = new topuppackagevm.TopUpPackageNavigation(navigator);
        AppComponent appComponent = component;
        execution.UseCaseExecutor executor = appComponent.useCaseExecutor();
        formatting.LocaleFormatter localeFormatter = getLocaleFormatter();
        AccountRepository accountRepository = appComponent.accountRepository();
        N0_2.j(accountRepository);
        app.errormapping.ErrorMapper errorMapper = getErrorMapper();
        LabelProvider labelProvider = new LabelProvider(9);
        ValueMapper valueMapper = new ValueMapper(9);
        topuppackagedomain.GetTopUpPackagesUseCase getPackages = new topuppackagedomain.GetTopUpPackagesUseCase(executor, localeFormatter, accountRepository, errorMapper, labelProvider, valueMapper);
        topuppackagedomain.TopUpPackageMapper packageMapper = new topuppackagedomain.TopUpPackageMapper();
        mnpdomain.CombinedDependency interactor = new mnpdomain.CombinedDependency(getPackages, packageMapper);
        core.Dispatchers dispatchers = appComponent.dispatchers();
        analytics.Analytics appAnalytics = appComponent.analytics();
        activity.viewModelFactory = new topuppackagevm.TopUpPackageViewModelFactory(packageNavigation, interactor, dispatchers, appAnalytics);
        activity.navigator = navigatorProvider.get();
    }

    @Override
    public final void inject(InviteCrewMemberActivity activity) {
        AppComponent appComponent = component;
        core.Dispatchers dispatchers = appComponent.dispatchers();
        execution.UseCaseExecutor executor = appComponent.useCaseExecutor();
        repository.DeviceHealthRepository deviceHealthRepository = appComponent.deviceHealthRepository();
        N0_2.j(deviceHealthRepository);
        mgmvm.DeviceHealthHelper deviceHealthHelper = new mgmvm.DeviceHealthHelper(2, deviceHealthRepository);
        repository.MgmRepository mgmRepository = appComponent.mgmRepository();
        N0_2.j(mgmRepository);
        formats.FormatConfig formatConfig = new formats.FormatConfig(1);
        app.errormapping.ErrorMapper errorMapper = getErrorMapper();
        composites.CompositeUseCase inviteUseCase = new composites.CompositeUseCase(mgmRepository, formatConfig, errorMapper);
        crewinvitevm.InteractorBundle interactor = new crewinvitevm.InteractorBundle(executor, deviceHealthHelper, inviteUseCase);
        navigation.Navigator navigator = navigatorProvider.get();
        crewinvitevm.InviteNavigation inviteNavigation = new crewinvitevm.InviteNavigation(navigator);
        analytics.Analytics appAnalytics = appComponent.analytics();
        activity.viewModelFactory = new crewinvitevm.InviteCrewMemberViewModelFactory(dispatchers, interactor, inviteNavigation, appAnalytics);
        activity.navigator = navigatorProvider.get();
    }

    @Override
    public final void inject(OnboardingActivity activity) {
        activity.viewModelFactory = (com.soltevio.ui.onboarding.OnboardingViewModel.Factory) onboardingFactory.b;
        activity.navigator = navigatorProvider.get();
    }

    /**
     * This is the only screen that uses routingExecutor() instead of useCaseExecutor(), and
     * routingExternalNavigatorProvider instead of externalNavigatorProvider.
     */
    @Override
    public final void inject(RoutingActivity activity) {
        AppComponent appComponent = component;
        execution.RoutingExecutor routingExecutor = appComponent.routingExecutor();
        repository.AuthRepository authRepository = appComponent.authRepository();
        N0_2.j(authRepository);
        factories.AuthFactory authFactory = new factories.AuthFactory(2, authRepository);
        NotificationsRepository notificationsRepository = appComponent.notificationsRepository();
        N0_2.j(notificationsRepository);
        app.errormapping.ErrorMapper errorMapper = getErrorMapper();
        notificationsdomain.GetNotificationSettingsUseCase getNotificationSettings = new notificationsdomain.GetNotificationSettingsUseCase(notificationsRepository, errorMapper);
        repository.AuthRepository routeAuthRepository = appComponent.authRepository();
        N0_2.j(routeAuthRepository);
        NotificationsRepository permissionRepository = appComponent.notificationsRepository();
        N0_2.j(permissionRepository);
        notificationsdomain.NotificationPermissionChecker permissionChecker = new notificationsdomain.NotificationPermissionChecker(permissionRepository);
        account.CountryHelper countryHelper = getCountryHelper();
        UserRepository userRepository = appComponent.userRepository();
        N0_2.j(userRepository);
        repository.DeviceRepository deviceRepository = appComponent.deviceRepository();
        N0_2.j(deviceRepository);
        repository.OnboardingRepository onboardingRepository = appComponent.onboardingRepository();
        N0_2.j(onboardingRepository);
        // The route resolver takes six collaborators by position, and four of them are
        // repositories. Keep the order the same as the StartupRouteResolver constructor.
        startup.StartupRouteResolver routeResolver = new startup.StartupRouteResolver(routeAuthRepository, permissionChecker, countryHelper, userRepository, deviceRepository, onboardingRepository);
        startup.StartupUseCase startupUseCase = new startup.StartupUseCase(getNotificationSettings, routeResolver);
        binding.CompositeFactory startupFactory = new binding.CompositeFactory(authFactory, 5, startupUseCase);
        repository.AuthRepository logoutAuthRepository = appComponent.authRepository();
        N0_2.j(logoutAuthRepository);
        // Logout uses its own AuthFactory over a third AuthRepository lookup, apart from the
        // startup path.
        factories.AuthFactory logoutFactory = new factories.AuthFactory(2, logoutAuthRepository);
        repository.SessionRepository sessionRepository = appComponent.sessionRepository();
        N0_2.j(sessionRepository);
        themes.RepositoryAdapter sessionAdapter = new themes.RepositoryAdapter(0, sessionRepository);
        app.format.AmountFormatter amountFormatter = new app.format.AmountFormatter(11);
        repository.AppVersionRepository appVersionRepository = appComponent.appVersionRepository();
        N0_2.j(appVersionRepository);
        LabelProvider labelProvider = new LabelProvider(6);
        versioning.AppVersionChecker appVersionChecker = new versioning.AppVersionChecker(amountFormatter, appVersionRepository, labelProvider);
        routingvm.RoutingInteractor interactor = new routingvm.RoutingInteractor(routingExecutor, startupFactory, logoutFactory, sessionAdapter, appVersionChecker);
        navigation.ExternalNavigator externalNavigator = routingExternalNavigatorProvider.get();
        navigation.Navigator navigator = navigatorProvider.get();
        routingvm.RoutingNavigation routingNavigation = new routingvm.RoutingNavigation(externalNavigator, navigator);
        analytics.Analytics appAnalytics = appComponent.analytics();
        activity.viewModelFactory = new routingvm.RoutingViewModelFactory(interactor, routingNavigation, appAnalytics);
        activity.navigator = navigatorProvider.get();
    }
}
