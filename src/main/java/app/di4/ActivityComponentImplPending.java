/*
 * Wires the dependency graph for a set of screens. The constructor builds provider chains and
 * keeps as fields the pieces that later steps reuse. The inject methods then fill each screen's
 * viewModelFactory and navigator, building most use cases afresh from AppComponent on each call,
 * with the get helpers returning new mappers and loaders per call. The nested providers read one
 * AppComponent accessor on each get(), most of them through checkNotNullFromComponent.
 * navigatorProvider and externalNavigatorProvider cache their first result, so within one instance
 * every inject method hands out the same navigators.
 */
package app.di4;


import account.UserDataSource;

import dagger.internal.Preconditions;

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
import com.soltevio.ui.invoices.InvoicesActivity;
import com.soltevio.ui.invoices.preview.InvoicePreviewActivity;
import com.soltevio.ui.kyc.mobywatel.MObywatelIdentityConfirmationActivity;
import com.soltevio.ui.login.password.RemindMePasswordActivity;
import com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity;
import com.soltevio.ui.main.MainActivity;
import com.soltevio.ui.main.mgm.crew.YourCrewListActivity;
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity;
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity;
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
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity;
import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity;
import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity;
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
 * The inject methods, providers and constructor graph of ActivityComponentImpl for the screens that are
 * not in the build yet, moved here unchanged; each goes back into ActivityComponentImpl (rewritten to
 * fill the fields that its screen declares) when its screen comes in. This file stays out of the build.
 */
final class ActivityComponentImplPending {
    /**
     * The one AppComponent that the constructor passes to every nested provider and that the
     * inject methods and get helpers read, so all of them see the same component's repositories,
     * executors, dispatchers and analytics.
     */
    public final AppComponent component;
    /**
     * DoubleCheck makes the first get() build the navigator and every later get(), from any inject
     * method or helper, return that same instance for the life of this object. The external and
     * routing navigator factories are given this provider itself rather than a navigator.
     */
    public final dagger.internal.Provider<app.navigation4.AppNavigator> navigatorProvider;
    /**
     * Also cached by DoubleCheck, but apart from routingExternalNavigatorProvider, so the two keep
     * separate instances. It is built from navigatorProvider and must be created after it.
     */
    public final dagger.internal.Provider<navigation.ExternalNavigator> externalNavigatorProvider;
    public final ContextProvider contextProvider;
    /**
     * One composite error-handling factory over the error reporter provider and a ReporterFactory
     * on it. The constructor passes this same object into the account settings, chat config, auth
     * loader, TorriLin history, KYC, coupons, two-factor and login chains; the locals errorHandler
     * and loginErrorHandler are only other names for it, not copies.
     */
    public final binding.CompositeFactory errorHandlerFactory;
    public final AuthRepositoryProvider authRepositoryProvider;
    public final UserDataSource userDataSource;
    public final DeviceRepositoryProvider deviceRepositoryProvider;
    public final OnboardingRepositoryProvider onboardingRepositoryProvider;
    /**
     * Links the account settings factory with the startup factory. The profile submenu chain
     * reaches it through sessionFactory, and the login chain through LoginUseCasesFactory, so both
     * hold this one object.
     */
    public final gbhistoryvm.LinkedFactory loginSessionFactory;
    /**
     * Each A7.q_2 field here holds the last link of a screen chain built in the constructor.
     * inject(LoginFragment) and inject(AppInfoFragment) read loginFactory and appInfoFactory back
     * and cast their b field to the screen's Factory type.
     */
    public final A7.q_2 profileSubmenuFactory;
    public final A7.q_2 chatFactory;
    public final WebSettingsProvider webSettingsProvider;
    public final A7.q_2 browserFactory;
    public final DispatchersProvider dispatchersProvider;
    public final ConfigRepositoryProvider configRepositoryProvider;
    /**
     * Built from the auth, device and user sources. It is kept as a field because the auth loader
     * factory and the PIN data factory both take it. HomeFragment's homeEvents is a different
     * EventsFactory, built from app config, build info and a FormatConfig.
     */
    public final events.EventsFactory eventsFactory;
    public final com.soltevio.ui.onboarding.OnboardingViewModelFactory onboardingViewModelFactory;
    public final A7.q_2 onboardingFactory;
    public final dagger.internal.Provider<navigation.ExternalNavigator> routingExternalNavigatorProvider;
    public final A7.q_2 paymentSuccessFactory;
    /**
     * Reads locale() on every get() with no null check. It feeds the TorriLin history chain
     * through an IndexedFactory and the login chain through a KeyedFactory and NavigatorAdapter.
     */
    public final LocaleProvider localeProvider;
    public final ContactsRepositoryProvider contactsRepositoryProvider;
    /**
     * Used by the TorriLin history data and then again, as the same instance, in the SMS code
     * dependency pair.
     */
    public final invitevm.ModuleFactory contactsModuleFactory;
    public final A7.q_2 torriLinHistoryFactory;
    public final RoamingRepositoryProvider roamingRepositoryProvider;
    public final AppConfigRepositoryProvider appConfigRepositoryProvider;
    public final ConfigFactory configFactory;
    public final A7.q_2 kycFactory;
    public final A7.q_2 couponsFactory;
    public final TwoFactorRepositoryProvider twoFactorRepositoryProvider;
    /**
     * Shared by the two-factor status factory, the PIN composite and the PIN data factory, so
     * those three chains hold one object.
     */
    public final twofactordata.TwoFactorDataFactory twoFactorDataFactory;
    public final A7.q_2 twoFactorFactory;
    public final A7.q_2 smsCodeFactory;
    /**
     * Built from the PIN composite and the PIN selector, and passed to PinViewModelFactory. The
     * contactsValidator local used for TorriLin history is a separate ValidatorFactory with other
     * inputs.
     */
    public final ValidatorFactory validatorFactory;
    public final CardMapper cardMapper;
    public final themes.ThemeProvider offerThemeProvider;
    public final A7.q_2 pinFactory;
    public final A7.q_2 loginFactory;
    public final A7.q_2 appInfoFactory;

    /**
     * Runs top to bottom as a dependency order: every local and field is set before anything that
     * takes it. Locals and blank final fields are used by simple name, so moving a line above the
     * one that sets a name it uses does not compile. The nested providers created here only store
     * appComponent. Each screen's chain ends in a field that the matching inject method, or the
     * screen's factory, reads.
     */
    public ActivityComponentImplPending(modules.InjectionModule injectionModule, AppComponent appComponent) {
        component = appComponent;
        // DoubleCheck.provider returns a provider that calls the wrapped factory once, under a
        // lock, and returns that first result on every later call, so the navigator is made lazily
        // on first use.
        navigatorProvider = dagger.internal.DoubleCheck.provider(new invitevm.ModuleFactory(5, injectionModule));
        // Takes navigatorProvider rather than a navigator, so it must follow the line above; its
        // own DoubleCheck cache gives one external navigator per instance of this class.
        externalNavigatorProvider = dagger.internal.DoubleCheck.provider(new helpers.NavigatorAdapter(1, navigatorProvider));
        contextProvider = new ContextProvider(appComponent);
        NotificationsRepositoryProvider notificationsRepositoryProvider = new NotificationsRepositoryProvider(appComponent);
        // This one provider feeds both the ReporterFactory and, directly, the composite error
        // handler, so both read the same errorReporter() accessor.
        ErrorReporterProvider errorReporterProvider = new ErrorReporterProvider(appComponent);
        factories.ReporterFactory reporterFactory = new factories.ReporterFactory(errorReporterProvider, 1);
        errorHandlerFactory = new binding.CompositeFactory(3, errorReporterProvider, reporterFactory, false);
        // Pairs the notifications repository provider with the shared error handler;
        // loginSessionFactory takes it together with the startup factory.
        account.AccountSettingsFactory accountSettingsFactory = new account.AccountSettingsFactory(notificationsRepositoryProvider, 1, errorHandlerFactory);
        authRepositoryProvider = new AuthRepositoryProvider(appComponent);
        core.IndexedFactory notificationsFactory = new core.IndexedFactory(2, notificationsRepositoryProvider);
        UserRepositoryProvider userRepositoryProvider = new UserRepositoryProvider(appComponent);
        // Wraps the user repository provider. It is a field because startupFactory, eventsFactory
        // and the login accountLoader all take it.
        userDataSource = new UserDataSource(userRepositoryProvider);
        deviceRepositoryProvider = new DeviceRepositoryProvider(appComponent);
        onboardingRepositoryProvider = new OnboardingRepositoryProvider(appComponent);
        // Takes six inputs, all created above: the auth, user, device and onboarding providers,
        // the notifications factory and userDataSource.
        startup.StartupFactory startupFactory = new startup.StartupFactory(authRepositoryProvider, notificationsFactory, userDataSource, userRepositoryProvider, deviceRepositoryProvider, onboardingRepositoryProvider);
        loginSessionFactory = new gbhistoryvm.LinkedFactory(accountSettingsFactory, 2, startupFactory);
        invitevm.SessionFactory sessionFactory = new invitevm.SessionFactory(4, loginSessionFactory);
        profilemenuvm.ProfileMenuViewModelFactory profileMenuViewModelFactory = new profilemenuvm.ProfileMenuViewModelFactory(contextProvider, sessionFactory);
        // The same pattern repeats for each screen below: a view-model factory over
        // contextProvider and the screen's use cases, a creator over it passed through A7.q_2.a, a
        // screen factory over that creator, and a ViewModelFactoryImpl passed through A7.q_2.a
        // again and stored in a field.
        A7.q_2 profileMenuCreator = A7.q_2.a(new profilemenuvm.ProfileMenuViewModelCreator(profileMenuViewModelFactory));
        profilemenuui.ProfileMenuScreenFactory profileMenuScreenFactory = new profilemenuui.ProfileMenuScreenFactory(profileMenuCreator);
        profileSubmenuFactory = A7.q_2.a(new com.soltevio.ui.main.profile.subMenu.ProfileSubmenuViewModelFactoryImpl(profileMenuScreenFactory));
        // ChatConfigFactory is built with no arguments and filled through its two fields. Both
        // assignments run before it is passed on, so chatConfig and the chat view model factory
        // receive it already filled.
        chatdata.ChatConfigFactory chatConfigFactory = new chatdata.ChatConfigFactory();
        chatConfigFactory.onboardingRepositoryProvider = onboardingRepositoryProvider;
        chatConfigFactory.errorHandlerFactory = errorHandlerFactory;
        core.SingleFactory chatConfig = new core.SingleFactory(7, chatConfigFactory);
        ContextFactory chatViewModelFactory = new ContextFactory(contextProvider, 5, chatConfig);
        A7.q_2 chatCreator = A7.q_2.a(new chatvm.ChatViewModelCreator(chatViewModelFactory));
        chatui.ChatScreenFactory chatScreenFactory = new chatui.ChatScreenFactory(chatCreator);
        chatFactory = A7.q_2.a(new com.soltevio.ui.chat.ChatViewModelFactoryImpl(chatScreenFactory));
        webSettingsProvider = new WebSettingsProvider(appComponent);
        // The browser chain reaches webSettingsProvider twice, through the URL factory and
        // directly in the resolver pair, both over the same provider.
        browserdata.UrlFactory urlFactory = new browserdata.UrlFactory(authRepositoryProvider, webSettingsProvider, 0);
        browserdata.UseCasePair urlResolver = new browserdata.UseCasePair(webSettingsProvider, urlFactory);
        core.DelegatingFactory browserUseCases = new core.DelegatingFactory(urlResolver, 2);
        combine.PairedDependency browserViewModelFactory = new combine.PairedDependency(contextProvider, browserUseCases);
        A7.q_2 browserCreator = A7.q_2.a(new browservm.BrowserViewModelCreator(browserViewModelFactory));
        browserui.BrowserScreenFactory browserScreenFactory = new browserui.BrowserScreenFactory(browserCreator);
        browserFactory = A7.q_2.a(new com.soltevio.ui.browser.BrowserViewModelFactoryImpl(browserScreenFactory));
        dispatchersProvider = new DispatchersProvider(appComponent);
        ConsentRepositoryProvider consentRepositoryProvider = new ConsentRepositoryProvider(appComponent);
        configRepositoryProvider = new ConfigRepositoryProvider(appComponent);
        // The consent and config repository providers reach both the ConsentFactory and the
        // ConsentHelperFactory, and the helper also takes the ConsentFactory itself.
        consentdata.ConsentFactory consentFactory = new consentdata.ConsentFactory(consentRepositoryProvider, configRepositoryProvider);
        helpers.ConsentHelperFactory consentHelperFactory = new helpers.ConsentHelperFactory(consentRepositoryProvider, consentFactory, configRepositoryProvider);
        // The same object as the authRepositoryProvider field, under a shorter local name.
        AuthRepositoryProvider authProvider = authRepositoryProvider;
        factories.TaggedFactory authTaggedFactory = new factories.TaggedFactory(6, authProvider);
        eventsFactory = new events.EventsFactory(authProvider, deviceRepositoryProvider, userDataSource);
        loaders.LoaderFactory authLoaderFactory = new loaders.LoaderFactory(authProvider, eventsFactory, errorHandlerFactory, 3);
        core.SingleFactory authLoader = new core.SingleFactory(2, authLoaderFactory);
        // The onboarding use cases get authLoaderFactory both directly and inside the
        // SingleFactory authLoader. authLoader is also passed to the steps factory and the
        // dispatchers ContextFactory, so all three share one wrapper.
        onboardingvm.OnboardingUseCasesFactory onboardingUseCases = new onboardingvm.OnboardingUseCasesFactory(dispatchersProvider, consentHelperFactory, authTaggedFactory, authLoaderFactory, authLoader);
        helpers.IndexedHelper consentHelper = new helpers.IndexedHelper(5, consentRepositoryProvider);
        onboardingvm.OnboardingStepsFactory onboardingSteps = new onboardingvm.OnboardingStepsFactory(consentHelper, authLoader);
        ContextFactory onboardingDispatchers = new ContextFactory(dispatchersProvider, 1, authLoader);
        // dispatchersProvider reaches this factory twice: directly, and through
        // onboardingDispatchers.
        onboardingViewModelFactory = new com.soltevio.ui.onboarding.OnboardingViewModelFactory(contextProvider, onboardingUseCases, onboardingSteps, onboardingDispatchers, dispatchersProvider);
        A7.q_2 onboardingCreator = A7.q_2.a(new OnboardingViewModelCreator(onboardingViewModelFactory));
        onboardingui.OnboardingScreenFactory onboardingScreenFactory = new onboardingui.OnboardingScreenFactory(onboardingCreator);
        onboardingFactory = A7.q_2.a(new com.soltevio.ui.onboarding.OnboardingViewModelFactoryImpl(onboardingScreenFactory));
        // Built with no arguments and filled through its fields before DoubleCheck wraps it. It
        // gets both navigatorProvider and externalNavigatorProvider, and its own cache is separate
        // from either.
        navigation.ExternalNavigatorFactory externalNavigatorFactory = new navigation.ExternalNavigatorFactory();
        externalNavigatorFactory.navigatorProvider = navigatorProvider;
        externalNavigatorFactory.fallbackProvider = externalNavigatorProvider;
        routingExternalNavigatorProvider = dagger.internal.DoubleCheck.provider(externalNavigatorFactory);
        // The payment success chain needs only contextProvider and no repository.
        paymentsuccessvm.PaymentSuccessViewModelFactory paymentSuccessViewModelFactory = new paymentsuccessvm.PaymentSuccessViewModelFactory(contextProvider);
        A7.q_2 paymentSuccessCreator = A7.q_2.a(new paymentsuccessvm.PaymentSuccessViewModelCreator(paymentSuccessViewModelFactory));
        paymentsuccessui.PaymentSuccessScreenFactory paymentSuccessScreenFactory = new paymentsuccessui.PaymentSuccessScreenFactory(paymentSuccessCreator);
        paymentSuccessFactory = A7.q_2.a(new com.soltevio.ui.topup.PaymentSuccessViewModelFactoryImpl(paymentSuccessScreenFactory));
        TorriLinRepositoryProvider torriLinRepositoryProvider = new TorriLinRepositoryProvider(appComponent);
        localeProvider = new LocaleProvider(appComponent);
        core.IndexedFactory localeFactory = new core.IndexedFactory(7, localeProvider);
        ContactsSyncRepositoryProvider contactsSyncRepositoryProvider = new ContactsSyncRepositoryProvider(appComponent);
        contactsRepositoryProvider = new ContactsRepositoryProvider(appComponent);
        ValidatorFactory contactsValidator = new ValidatorFactory(contactsSyncRepositoryProvider, 2, contactsRepositoryProvider);
        contactsModuleFactory = new invitevm.ModuleFactory(1, contactsRepositoryProvider);
        // Takes five inputs: the TorriLin repository provider, the locale factory, the shared
        // error handler, contactsValidator over the contacts sync and contacts providers, and the
        // contactsModuleFactory field.
        gbhistorydata.TorriLinHistoryDataFactory torriLinHistoryData = new gbhistorydata.TorriLinHistoryDataFactory(torriLinRepositoryProvider, localeFactory, errorHandlerFactory, contactsValidator, contactsModuleFactory);
        binding.WrappingFactory torriLinHistoryUseCases = new binding.WrappingFactory(4, torriLinHistoryData);
        gbhistoryvm.LinkedFactory torriLinHistoryViewModelFactory = new gbhistoryvm.LinkedFactory(contextProvider, 0, torriLinHistoryUseCases);
        A7.q_2 torriLinHistoryCreator = A7.q_2.a(new gbhistoryvm.TorriLinHistoryViewModelCreator(torriLinHistoryViewModelFactory));
        gbhistoryui.TorriLinHistoryScreenFactory torriLinHistoryScreenFactory = new gbhistoryui.TorriLinHistoryScreenFactory(torriLinHistoryCreator);
        torriLinHistoryFactory = A7.q_2.a(new com.soltevio.ui.torriLin.history.TorriLinHistoryViewModelFactoryImpl(torriLinHistoryScreenFactory));
        roamingRepositoryProvider = new RoamingRepositoryProvider(appComponent);
        appConfigRepositoryProvider = new AppConfigRepositoryProvider(appComponent);
        // A field because it feeds the KYC data; it is built over the same
        // configRepositoryProvider that the consent and two-factor chains use.
        configFactory = new ConfigFactory(2, configRepositoryProvider);
        ReferralRepositoryProvider referralRepositoryProvider = new ReferralRepositoryProvider(appComponent);
        account.ReferralFactory referralFactory = new account.ReferralFactory(4, referralRepositoryProvider);
        RoamingRepositoryProvider roamingProvider = roamingRepositoryProvider;
        // KYC data combines roaming, app config, the shared error handler, configFactory and the
        // referral factory. roamingProvider is another name for the roamingRepositoryProvider
        // field.
        kycdata.KycDataFactory kycData = new kycdata.KycDataFactory(roamingProvider, appConfigRepositoryProvider, errorHandlerFactory, configFactory, referralFactory);
        BlikRepositoryProvider blikRepositoryProvider = new BlikRepositoryProvider(appComponent);
        factories.TaggedFactory blikTaggedFactory = new factories.TaggedFactory(7, blikRepositoryProvider);
        ReferralSupport referralSupport = new ReferralSupport(referralRepositoryProvider);
        kycdomain.KycDomainFactory kycDomain = new kycdomain.KycDomainFactory(roamingProvider, blikRepositoryProvider, referralSupport, 2);
        // ProfileDataFactory is built three times in this constructor with different inputs and
        // trailing numbers: 1 here for KYC use cases, 2 for the PIN data and 0 for the login view
        // model. KycDomainFactory is built four times in the same way, with 2, 3, 1 and 0.
        profilevm.ProfileDataFactory kycUseCases = new profilevm.ProfileDataFactory(kycData, blikTaggedFactory, kycDomain, 1);
        KycViewModelFactory kycViewModelFactory = new KycViewModelFactory(contextProvider, kycUseCases);
        A7.q_2 kycCreator = A7.q_2.a(new kycvm.KycViewModelCreator(kycViewModelFactory));
        kycui.KycScreenFactory kycScreenFactory = new kycui.KycScreenFactory(kycCreator);
        kycFactory = A7.q_2.a(new com.soltevio.ui.kyc.mobywatel.MObywatelViewModelFactoryImpl(kycScreenFactory));
        CardRepositoryProvider cardRepositoryProvider = new CardRepositoryProvider(appComponent);
        core.PairedFactory cardFactory = new core.PairedFactory(cardRepositoryProvider, 1);
        core.KeyedFactory cardKeyedFactory = new core.KeyedFactory(4, cardRepositoryProvider);
        binding.CompositeFactory errorHandler = errorHandlerFactory;
        couponsdata.CouponsDataFactory couponsData = new couponsdata.CouponsDataFactory(cardRepositoryProvider, cardFactory, cardKeyedFactory, errorHandler);
        // couponsThemes is passed to the coupons use cases, the pair factory and the view model
        // factory, so all three share one ThemeProvider over the coupons data.
        themes.ThemeProvider couponsThemes = new themes.ThemeProvider(5, couponsData);
        // The cache factory, the tuple factory and the coupons data all read the one
        // cardRepositoryProvider and the one shared error handler.
        couponsdata.CouponsCacheFactory couponsCache = new couponsdata.CouponsCacheFactory(cardRepositoryProvider, errorHandler, 0);
        couponsvm.CouponsUseCaseFactory couponsUseCases = new couponsvm.CouponsUseCaseFactory(couponsThemes, couponsCache);
        tuples.TripleFactory cardTriple = new tuples.TripleFactory(cardRepositoryProvider, 1, errorHandler);
        PairFactory couponsPair = new PairFactory(couponsThemes, 2, cardTriple);
        // A new CouponsState for each instance of this class, handed only to the coupons view
        // model factory.
        CouponsState couponsState = new CouponsState();
        com.soltevio.ui.coupons.CouponsViewModelFactory couponsViewModelFactory = new com.soltevio.ui.coupons.CouponsViewModelFactory(contextProvider, couponsThemes, couponsUseCases, couponsPair, couponsState);
        A7.q_2 couponsCreator = A7.q_2.a(new couponsvm.CouponsViewModelCreator(couponsViewModelFactory));
        couponsui.CouponsScreenFactory couponsScreenFactory = new couponsui.CouponsScreenFactory(couponsCreator);
        couponsFactory = A7.q_2.a(new com.soltevio.ui.coupons.CouponCenterViewModelFactoryImpl(couponsScreenFactory));
        twoFactorRepositoryProvider = new TwoFactorRepositoryProvider(appComponent);
        twoFactorDataFactory = new twofactordata.TwoFactorDataFactory(twoFactorRepositoryProvider, errorHandlerFactory);
        // The payment status factory takes the two-factor data factory built just above, so the
        // twoFactorDataFactory field must be set before this line.
        checkoutdata.PaymentStatusFactory twoFactorStatus = new checkoutdata.PaymentStatusFactory(twoFactorRepositoryProvider, configRepositoryProvider, twoFactorDataFactory);
        factories.TaggedFactory twoFactorUseCases = new factories.TaggedFactory(8, twoFactorStatus);
        binding.CompositeFactory twoFactorViewModelFactory = new binding.CompositeFactory(contextProvider, 6, twoFactorUseCases);
        A7.q_2 twoFactorCreator = A7.q_2.a(new twofactorvm.TwoFactorViewModelCreator(twoFactorViewModelFactory));
        twofactorui.TwoFactorScreenFactory twoFactorScreenFactory = new twofactorui.TwoFactorScreenFactory(twoFactorCreator);
        twoFactorFactory = A7.q_2.a(new twofactorui.TwoFactorViewModelFactoryImpl(twoFactorScreenFactory));
        // Pairs the two-factor repository provider with the contactsModuleFactory field rather
        // than a new module factory.
        combine.PairedDependency smsCodeDependency = new combine.PairedDependency(twoFactorRepositoryProvider, contactsModuleFactory);
        binding.WrappingFactory smsCodeUseCases = new binding.WrappingFactory(6, smsCodeDependency);
        config.ConfigValue smsCodeConfig = new config.ConfigValue(5);
        factories.ReporterFactory smsCodeReporter = new factories.ReporterFactory(smsCodeConfig, 3);
        // The SMS code view model factory gets contextProvider, the wrapped dependency pair and a
        // reporter built over a ConfigValue.
        kycdomain.KycDomainFactory smsCodeViewModelFactory = new kycdomain.KycDomainFactory(contextProvider, smsCodeUseCases, smsCodeReporter, 3);
        A7.q_2 smsCodeCreator = A7.q_2.a(new smscodevm.SmsCodeViewModelCreator(smsCodeViewModelFactory));
        smscodeui.SmsCodeScreenFactory smsCodeScreenFactory = new smscodeui.SmsCodeScreenFactory(smsCodeCreator);
        smsCodeFactory = A7.q_2.a(new smscodeui.SmsCodeViewModelFactoryImpl(smsCodeScreenFactory));
        TwoFactorRepositoryProvider twoFactorProvider = twoFactorRepositoryProvider;
        mapping.CompositeFactory pinComposite = new mapping.CompositeFactory(twoFactorProvider, contactsRepositoryProvider, twoFactorDataFactory, 4);
        selectors.KeyedSelector pinSelector = new selectors.KeyedSelector(8, twoFactorProvider);
        // The PIN validator joins the composite over the two-factor, contacts and data factories
        // with a keyed selector over the same two-factor provider.
        validatorFactory = new ValidatorFactory(pinComposite, 5, pinSelector);
        OfferRepositoryProvider offerRepositoryProvider = new OfferRepositoryProvider(appComponent);
        crewinvitevm.SharedNavigation offerNavigation = new crewinvitevm.SharedNavigation(7, offerRepositoryProvider);
        // cardMapper and offerThemeProvider both come from the one offerRepositoryProvider,
        // through SharedNavigation and OfferStateFactory; both are fields passed into the PIN view
        // model factory.
        cardMapper = new CardMapper(2, offerNavigation);
        mgmvm.OfferStateFactory offerStateFactory = new mgmvm.OfferStateFactory(2, offerRepositoryProvider);
        offerThemeProvider = new themes.ThemeProvider(7, offerStateFactory);
        DefaultValue pinDefaults = new DefaultValue(8);
        profilevm.ProfileDataFactory pinDataFactory = new profilevm.ProfileDataFactory(twoFactorRepositoryProvider, eventsFactory, twoFactorDataFactory, 2);
        // Unlike the creators, pinData is built with the A7.q_2 constructor and a number rather
        // than through A7.q_2.a.
        A7.q_2 pinData = new A7.q_2(7, pinDataFactory);
        // Takes six inputs, all built above: the validator, card mapper and offer theme fields, a
        // DefaultValue and the PIN data.
        pinvm.PinViewModelFactory pinViewModelFactory = new pinvm.PinViewModelFactory(contextProvider, validatorFactory, cardMapper, offerThemeProvider, pinDefaults, pinData);
        A7.q_2 pinCreator = A7.q_2.a(new pinvm.PinViewModelCreator(pinViewModelFactory));
        pinui.PinScreenFactory pinScreenFactory = new pinui.PinScreenFactory(pinCreator);
        pinFactory = A7.q_2.a(new pinui.PinViewModelFactoryImpl(pinScreenFactory));
        AccountRepositoryProvider accountRepositoryProvider = new AccountRepositoryProvider(appComponent);
        binding.CompositeFactory loginErrorHandler = errorHandlerFactory;
        loaders.LoaderFactory accountLoader = new loaders.LoaderFactory(accountRepositoryProvider, userDataSource, loginErrorHandler, 2);
        helpers.DeviceHelperFactory deviceHelper = new helpers.DeviceHelperFactory(deviceRepositoryProvider, loginErrorHandler);
        // localeProvider reaches the account domain through a KeyedFactory and a NavigatorAdapter;
        // the login domain then nests the account domain with the device helper and
        // webSettingsProvider.
        core.KeyedFactory localeKeyedFactory = new core.KeyedFactory(7, localeProvider);
        helpers.NavigatorAdapter localeAdapter = new helpers.NavigatorAdapter(2, localeKeyedFactory);
        kycdomain.KycDomainFactory accountDomain = new kycdomain.KycDomainFactory(accountRepositoryProvider, localeAdapter, loginErrorHandler, 1);
        kycdomain.KycDomainFactory loginDomain = new kycdomain.KycDomainFactory(deviceHelper, accountDomain, webSettingsProvider, 0);
        // The login use cases share loginSessionFactory with the profile submenu chain and take
        // accountLoader, which reads userDataSource.
        LoginUseCasesFactory loginUseCases = new LoginUseCasesFactory(accountLoader, loginSessionFactory, loginDomain);
        profilevm.ProfileDataFactory loginViewModelFactory = new profilevm.ProfileDataFactory(contextProvider, loginUseCases, dispatchersProvider, 0);
        A7.q_2 loginCreator = A7.q_2.a(new profilevm.LoginViewModelCreator(loginViewModelFactory));
        loginui.LoginScreenFactory loginScreenFactory = new loginui.LoginScreenFactory(loginCreator);
        loginFactory = A7.q_2.a(new loginui.LoginViewModelFactoryImpl(loginScreenFactory));
        // The app info chain, like payment success, starts from contextProvider alone.
        appinfo.AppInfoViewModelFactory appInfoViewModelFactory = new appinfo.AppInfoViewModelFactory(contextProvider);
        A7.q_2 appInfoCreator = A7.q_2.a(new appinfovm.AppInfoViewModelCreator(appInfoViewModelFactory));
        appinfoui.AppInfoScreenFactory appInfoScreenFactory = new appinfoui.AppInfoScreenFactory(appInfoCreator);
        appInfoFactory = A7.q_2.a(new appinfoui.AppInfoViewModelFactoryImpl(appInfoScreenFactory));
    }

    /**
     * Forwards to the inject(MgmNotAvailableForOfferActivity) overload, so both names build the
     * same graph; a change to that graph belongs in the overload.
     */
    public final void injectMgmNotAvailable(MgmNotAvailableForOfferActivity activity) {
        inject(activity);
    }

    /**
     * Builds the cards graph afresh on each call: two useCaseExecutor() reads, one for the
     * interactor and one for GetUserCardsUseCase, and a new CountryHelper and ErrorMapper.
     * checkNotNullFromComponent throws NullPointerException if the component returns null, and
     * both checks run before any fragment field is set, so a failure leaves the fragment
     * untouched.
     */
    public final void inject(cardsui.AccountCardsFragment fragment) {
        AppComponent appComponent = component;
        execution.UseCaseExecutor executor = appComponent.useCaseExecutor();
        execution.UseCaseExecutor cardsExecutor = appComponent.useCaseExecutor();
        UserRepository userRepository = appComponent.userRepository();
        Preconditions.checkNotNullFromComponent(userRepository);
        account.CountryHelper countryHelper = getCountryHelper();
        account.GetUserCardsUseCase getUserCards = new account.GetUserCardsUseCase(cardsExecutor, userRepository, countryHelper);
        AccountRepository accountRepository = appComponent.accountRepository();
        Preconditions.checkNotNullFromComponent(accountRepository);
        app.errormapping.ErrorMapper errorMapper = getErrorMapper();
        account.AccountStatusUseCase accountStatus = new account.AccountStatusUseCase(accountRepository, errorMapper);
        cardsvm.CardsInteractor interactor = new cardsvm.CardsInteractor(executor, getUserCards, accountStatus);
        fragment.viewModelFactory = new cardsvm.CardsViewModelFactory(interactor);
        fragment.navigator = navigatorProvider.get();
    }

    /**
     * Takes the view model factory that the constructor built, casting loginFactory's b field to
     * LoginViewModel.Factory; any other type there fails here with ClassCastException.
     * profileNavigation is built new on each call.
     */
    public final void inject(loginui.LoginFragment fragment) {
        fragment.viewModelFactory = (loginui.LoginViewModel.Factory) loginFactory.b;
        fragment.navigator = navigatorProvider.get();
        fragment.profileNavigation = getProfileNavigation();
    }

    /**
     * Each of the three MNP use cases gets its own executor read, repository read with null check,
     * DateParser and ErrorMapper, so none share those objects. The fragment keeps a fourth
     * useCaseExecutor() read of its own.
     */
    public final void inject(mnpui.MnpStatusFragment fragment) {
        AppComponent appComponent = component;
        execution.UseCaseExecutor executor = appComponent.useCaseExecutor();
        repository.MnpRepository mnpRepository = appComponent.mnpRepository();
        Preconditions.checkNotNullFromComponent(mnpRepository);
        parsers.DateParser dateParser = new parsers.DateParser(2);
        app.errormapping.ErrorMapper errorMapper = getErrorMapper();
        mnpdomain.GetMnpStatusUseCase getStatus = new mnpdomain.GetMnpStatusUseCase(executor, mnpRepository, dateParser, errorMapper);
        execution.UseCaseExecutor requestExecutor = appComponent.useCaseExecutor();
        repository.MnpRepository requestRepository = appComponent.mnpRepository();
        Preconditions.checkNotNullFromComponent(requestRepository);
        parsers.DateParser requestDateParser = new parsers.DateParser(2);
        app.errormapping.ErrorMapper requestErrorMapper = getErrorMapper();
        mnpdomain.GetMnpRequestUseCase getRequest = new mnpdomain.GetMnpRequestUseCase(requestExecutor, requestRepository, requestDateParser, requestErrorMapper);
        execution.UseCaseExecutor operatorsExecutor = appComponent.useCaseExecutor();
        repository.MnpRepository operatorsRepository = appComponent.mnpRepository();
        Preconditions.checkNotNullFromComponent(operatorsRepository);
        parsers.DateParser operatorsDateParser = new parsers.DateParser(2);
        app.errormapping.ErrorMapper operatorsErrorMapper = getErrorMapper();
        mnpdomain.GetMnpOperatorsUseCase getOperators = new mnpdomain.GetMnpOperatorsUseCase(operatorsExecutor, operatorsRepository, operatorsDateParser, operatorsErrorMapper);
        // UseCaseTriple takes the use cases in status, request, operators order.
        triples.UseCaseTriple useCases = new triples.UseCaseTriple(getStatus, getRequest, getOperators, 1);
        navigation.ExternalNavigator externalNavigator = externalNavigatorProvider.get();
        navigation.Navigator navigator = navigatorProvider.get();
        // MNP navigation pairs the cached external navigator with the cached navigator;
        // fragment.navigator below is another get() and returns the same instance.
        mnpvm.MnpNavigation mnpNavigation = new mnpvm.MnpNavigation(externalNavigator, navigator);
        analytics.Analytics appAnalytics = appComponent.analytics();
        fragment.viewModelFactory = new mnpvm.MnpViewModelFactory(useCases, mnpNavigation, appAnalytics);
        fragment.navigator = navigatorProvider.get();
        fragment.executor = appComponent.useCaseExecutor();
    }

    public final void inject(langui.LanguageFragment fragment) {
        AppComponent appComponent;
        // appComponent is assigned inside the first argument. Java evaluates arguments left to
        // right, so the assignment runs before appComponent.locale() and appComponent.analytics()
        // in this call and before the executor line reads it. A read placed before that assignment
        // does not compile, because the local is not yet definitely assigned.
        fragment.viewModelFactory = new langvm.LanguageViewModelFactory(new core.UseCaseHolder(new langdomain.GetLanguagesUseCase((appComponent = component).useCaseExecutor(), new formats.FormatConfig(4), appComponent.locale())), new navigation.ExternalNavigationActions(externalNavigatorProvider.get()), appComponent.analytics());
        fragment.navigator = navigatorProvider.get();
        fragment.executor = appComponent.useCaseExecutor();
    }

    /**
     * Two GetInboxEntitiesUseCase instances are built, one inside GetInboxUseCase and one inside
     * RefreshInboxUseCase, each with its own repository read, ErrorMapper and InboxEntityMapper.
     * FilterInboxUseCase takes no repository, only a filter and a sorter.
     */
    public final void inject(inboxui.InboxFragment fragment) {
        AppComponent appComponent = component;
        execution.UseCaseExecutor executor = appComponent.useCaseExecutor();
        repository.InboxRepository inboxRepository = appComponent.inboxRepository();
        Preconditions.checkNotNullFromComponent(inboxRepository);
        app.errormapping.ErrorMapper errorMapper = getErrorMapper();
        inbox.InboxMessageMapper inboxMessageMapper = new inbox.InboxMessageMapper();
        repository.InboxRepository entitiesRepository = appComponent.inboxRepository();
        Preconditions.checkNotNullFromComponent(entitiesRepository);
        app.errormapping.ErrorMapper entitiesErrorMapper = getErrorMapper();
        app.inbox2.InboxEntityMapper entityMapper = getInboxEntityMapper();
        inbox.GetInboxEntitiesUseCase getEntities = new inbox.GetInboxEntitiesUseCase(entitiesRepository, entitiesErrorMapper, entityMapper);
        inbox.UnreadCountMapper unreadCountMapper = new inbox.UnreadCountMapper();
        inbox.GetInboxUseCase getInbox = new inbox.GetInboxUseCase(inboxRepository, errorMapper, inboxMessageMapper, getEntities, unreadCountMapper);
        execution.UseCaseExecutor refreshExecutor = appComponent.useCaseExecutor();
        repository.InboxRepository refreshRepository = appComponent.inboxRepository();
        Preconditions.checkNotNullFromComponent(refreshRepository);
        app.errormapping.ErrorMapper refreshErrorMapper = getErrorMapper();
        app.inbox2.InboxEntityMapper refreshEntityMapper = getInboxEntityMapper();
        inbox.GetInboxEntitiesUseCase refreshEntities = new inbox.GetInboxEntitiesUseCase(refreshRepository, refreshErrorMapper, refreshEntityMapper);
        inbox.RefreshInboxUseCase refreshInbox = new inbox.RefreshInboxUseCase(refreshExecutor, refreshEntities);
        execution.UseCaseExecutor filterExecutor = appComponent.useCaseExecutor();
        inbox.InboxFilter inboxFilter = new inbox.InboxFilter();
        inbox.InboxSorter inboxSorter = new inbox.InboxSorter();
        inbox.FilterInboxUseCase filterInbox = new inbox.FilterInboxUseCase(filterExecutor, inboxFilter, inboxSorter);
        // The interactor holds its own executor besides those inside the refresh and filter use
        // cases, three useCaseExecutor() reads in all here.
        inboxvm.InboxInteractor interactor = new inboxvm.InboxInteractor(executor, getInbox, refreshInbox, filterInbox);
        navigation.Navigator navigator = navigatorProvider.get();
        core.Dispatchers navigationDispatchers = appComponent.dispatchers();
        // dispatchers() is read twice: once for the inbox navigation and once for the view model
        // factory.
        mnpdomain.CombinedDependency inboxNavigation = new mnpdomain.CombinedDependency(navigator, navigationDispatchers);
        core.Dispatchers dispatchers = appComponent.dispatchers();
        analytics.Analytics appAnalytics = appComponent.analytics();
        fragment.viewModelFactory = new inboxvm.InboxViewModelFactory(interactor, inboxNavigation, dispatchers, appAnalytics);
        fragment.navigator = navigatorProvider.get();
    }

    /**
     * Availability and details each get their own MgmRepository and OfferRepository lookups. Only
     * those two pass through checkNotNullFromComponent; configRepository does not.
     */
    public final void inject(MgmNotAvailableForOfferActivity activity) {
        AppComponent appComponent = component;
        execution.UseCaseExecutor executor = appComponent.useCaseExecutor();
        repository.MgmRepository mgmRepository = appComponent.mgmRepository();
        Preconditions.checkNotNullFromComponent(mgmRepository);
        repository.OfferRepository offerRepository = appComponent.offerRepository();
        Preconditions.checkNotNullFromComponent(offerRepository);
        repository.ConfigRepository configRepository = appComponent.configRepository();
        mgmdomain.GetOfferAvailabilityUseCase getAvailability = new mgmdomain.GetOfferAvailabilityUseCase(mgmRepository, offerRepository, configRepository);
        repository.MgmRepository detailsMgmRepository = appComponent.mgmRepository();
        Preconditions.checkNotNullFromComponent(detailsMgmRepository);
        repository.OfferRepository detailsOfferRepository = appComponent.offerRepository();
        Preconditions.checkNotNullFromComponent(detailsOfferRepository);
        repository.ConfigRepository detailsConfigRepository = appComponent.configRepository();
        mgmdomain.GetOfferDetailsUseCase getDetails = new mgmdomain.GetOfferDetailsUseCase(detailsMgmRepository, detailsOfferRepository, detailsConfigRepository);
        mgmdomain.MgmOfferInteractor offerInteractor = new mgmdomain.MgmOfferInteractor(executor, getAvailability, getDetails);
        // Both MGM use cases share one executor inside the interactor, which InteractorWrapper
        // wraps before it reaches the view model factory.
        helpers.InteractorWrapper interactor = new helpers.InteractorWrapper(offerInteractor);
        core.Dispatchers dispatchers = appComponent.dispatchers();
        navigation.Navigator navigator = navigatorProvider.get();
        navigation.ExternalNavigator externalNavigator = externalNavigatorProvider.get();
        mgmvm.MgmNavigation mgmNavigation = new mgmvm.MgmNavigation(externalNavigator, navigator);
        analytics.Analytics appAnalytics = appComponent.analytics();
        activity.viewModelFactory = new mgmvm.MgmNotAvailableViewModelFactory(interactor, dispatchers, mgmNavigation, appAnalytics);
        activity.navigator = navigatorProvider.get();
    }

    /**
     * Returns a new Localizer over the component's locale on each call. getLocaleFormatter does
     * the same with a LocaleFormatter, and neither caches its result.
     */
    public final formatting.Localizer getLocalizer() {
        return new formatting.Localizer(component.locale());
    }

    /**
     * Reads paymentRepository() four times, checking each for null. It builds two separate
     * PaymentConfigLoader instances, one for the providers use case and one for the options use
     * case. The options use case gets two ErrorMappers, one direct and one inside
     * PaymentErrorMapper. The loader takes saved cards, the providers holder and the options, in
     * that argument order.
     */
    public final paymentdomain.PaymentMethodsLoader getPaymentMethodsLoader() {
        AppComponent appComponent = component;
        repository.PaymentRepository paymentRepository = appComponent.paymentRepository();
        Preconditions.checkNotNullFromComponent(paymentRepository);
        app.errormapping.ErrorMapper errorMapper = getErrorMapper();
        paymentdomain.PaymentMethodMapper paymentMethodMapper = new paymentdomain.PaymentMethodMapper();
        paymentdomain.GetSavedCardsUseCase getSavedCards = new paymentdomain.GetSavedCardsUseCase(paymentRepository, errorMapper, paymentMethodMapper);
        execution.UseCaseExecutor executor = appComponent.useCaseExecutor();
        repository.PaymentRepository providersRepository = appComponent.paymentRepository();
        Preconditions.checkNotNullFromComponent(providersRepository);
        execution.UseCaseExecutor configExecutor = appComponent.useCaseExecutor();
        repository.PaymentRepository configRepository = appComponent.paymentRepository();
        Preconditions.checkNotNullFromComponent(configRepository);
        paymentdomain.PaymentConfigLoader configLoader = new paymentdomain.PaymentConfigLoader(configExecutor, configRepository);
        app.errormapping.ErrorMapper providersErrorMapper = getErrorMapper();
        paymentdomain.PaymentMethodMapper providersMapper = new paymentdomain.PaymentMethodMapper();
        paymentdomain.GetPaymentProvidersUseCase getProviders = new paymentdomain.GetPaymentProvidersUseCase(executor, providersRepository, configLoader, providersErrorMapper, providersMapper);
        paymentdomain.PaymentProvidersHolder providersHolder = new paymentdomain.PaymentProvidersHolder(getProviders);
        repository.PaymentRepository optionsRepository = appComponent.paymentRepository();
        Preconditions.checkNotNullFromComponent(optionsRepository);
        app.errormapping.ErrorMapper optionsErrorMapper = getErrorMapper();
        app.errormapping.ErrorMapper paymentErrors = getErrorMapper();
        paymentdomain.PaymentErrorMapper paymentErrorMapper = new paymentdomain.PaymentErrorMapper(paymentErrors);
        paymentdomain.PaymentMethodMapper optionsMapper = new paymentdomain.PaymentMethodMapper();
        execution.UseCaseExecutor optionsConfigExecutor = appComponent.useCaseExecutor();
        repository.PaymentRepository optionsConfigRepository = appComponent.paymentRepository();
        Preconditions.checkNotNullFromComponent(optionsConfigRepository);
        paymentdomain.PaymentConfigLoader optionsConfigLoader = new paymentdomain.PaymentConfigLoader(optionsConfigExecutor, optionsConfigRepository);
        paymentdomain.GetPaymentOptionsUseCase getOptions = new paymentdomain.GetPaymentOptionsUseCase(optionsRepository, optionsErrorMapper, paymentErrorMapper, optionsMapper, optionsConfigLoader);
        return new paymentdomain.PaymentMethodsLoader(getSavedCards, providersHolder, getOptions);
    }

    public final navigation.NavigationActions getNavigationActions() {
        // Wraps the cached navigator; each call returns a new NavigationActions over that same
        // navigator.
        return new navigation.NavigationActions(navigatorProvider.get());
    }

    /**
     * Takes the same inputs as getBalanceRefresher, but the two return separate objects, each with
     * its own executor and TaltaZoMapper.
     */
    public final balancedomain.BalanceLoader getBalanceLoader() {
        AppComponent appComponent = component;
        execution.UseCaseExecutor executor = appComponent.useCaseExecutor();
        AccountRepository accountRepository = appComponent.accountRepository();
        Preconditions.checkNotNullFromComponent(accountRepository);
        app.errormapping.ErrorMapper errorMapper = getErrorMapper();
        taltazo.usecase.TaltaZoMapper taltaZoMapper = getTaltaZoMapper();
        return new balancedomain.BalanceLoader(executor, accountRepository, errorMapper, taltaZoMapper);
    }

    /**
     * Built exactly as getBalanceLoader builds its loader; each call makes a new executor read,
     * ErrorMapper and TaltaZoMapper.
     */
    public final balancedomain.BalanceRefresher getBalanceRefresher() {
        AppComponent appComponent = component;
        execution.UseCaseExecutor executor = appComponent.useCaseExecutor();
        AccountRepository accountRepository = appComponent.accountRepository();
        Preconditions.checkNotNullFromComponent(accountRepository);
        app.errormapping.ErrorMapper errorMapper = getErrorMapper();
        taltazo.usecase.TaltaZoMapper taltaZoMapper = getTaltaZoMapper();
        return new balancedomain.BalanceRefresher(executor, accountRepository, errorMapper, taltaZoMapper);
    }

    /**
     * Reads mgmRepository() three times with a null check each: for the bundles use case, for the
     * details mapper and for the name formatter. Every AmountFormatter passed on is a separate
     * instance, and getOffersLoader adds its own account repository read.
     */
    public final void inject(offersui.OffersFragment fragment) {
        AppComponent appComponent = component;
        execution.UseCaseExecutor executor = appComponent.useCaseExecutor();
        AccountRepository accountRepository = appComponent.accountRepository();
        Preconditions.checkNotNullFromComponent(accountRepository);
        account.CountryHelper countryHelper = getCountryHelper();
        app.errormapping.ErrorMapper errorMapper = getErrorMapper();
        // Built the same way as in inject(HomeFragment), but each method makes its own instance.
        offersdomain.GetAccountOffersUseCase getAccountOffers = new offersdomain.GetAccountOffersUseCase(accountRepository, countryHelper, errorMapper);
        repository.MgmRepository mgmRepository = appComponent.mgmRepository();
        Preconditions.checkNotNullFromComponent(mgmRepository);
        repository.ConfigRepository configRepository = appComponent.configRepository();
        offersdomain.OffersLoader offersLoader = getOffersLoader();
        app.errormapping.ErrorMapper bundlesErrorMapper = getErrorMapper();
        new app.format.AmountFormatter(11);
        new parsers.TimeParser(13);
        bundledomain.BundleMapper bundleMapper = new bundledomain.BundleMapper();
        repository.MgmRepository detailsRepository = appComponent.mgmRepository();
        Preconditions.checkNotNullFromComponent(detailsRepository);
        formatting.LocaleFormatter detailsFormatter = getLocaleFormatter();
        repository.MgmRepository nameRepository = appComponent.mgmRepository();
        Preconditions.checkNotNullFromComponent(nameRepository);
        formatting.LocaleFormatter nameFormatter = getLocaleFormatter();
        app.format.AmountFormatter nameAmountFormatter = new app.format.AmountFormatter(11);
        Locale locale = appComponent.locale();
        bundledomain.BundleNameFormatter bundleNameFormatter = new bundledomain.BundleNameFormatter(nameRepository, nameFormatter, nameAmountFormatter, locale);
        bundledomain.BundleDetailsMapper bundleDetailsMapper = new bundledomain.BundleDetailsMapper(detailsRepository, detailsFormatter, bundleNameFormatter);
        app.format.AmountFormatter priceAmountFormatter = new app.format.AmountFormatter(11);
        pricing.PriceStringMapper stringMapper = new pricing.PriceStringMapper(priceAmountFormatter);
        factories.OfferSorter offerSorter = new factories.OfferSorter(14);
        // The bundles use case takes eight inputs; configRepository goes in unchecked, as in the
        // MGM graph.
        bundledomain.GetBundlesUseCase getBundles = new bundledomain.GetBundlesUseCase(mgmRepository, configRepository, offersLoader, bundlesErrorMapper, bundleMapper, bundleDetailsMapper, stringMapper, offerSorter);
        offersvm.OffersInteractor interactor = new offersvm.OffersInteractor(executor, getAccountOffers, getBundles);
        core.Dispatchers dispatchers = appComponent.dispatchers();
        navigation.Navigator navigator = navigatorProvider.get();
        navigation.ExternalNavigator externalNavigator = externalNavigatorProvider.get();
        offersvm.OffersNavigation offersNavigation = new offersvm.OffersNavigation(externalNavigator, navigator);
        analytics.Analytics appAnalytics = appComponent.analytics();
        fragment.viewModelFactory = new offersvm.OffersViewModelFactory(interactor, dispatchers, offersNavigation, appAnalytics);
        fragment.navigator = navigatorProvider.get();
    }

    /**
     * Builds a new AgreementRenderer per call from the checked agreement repository, an f0_2
     * instance and a new ErrorMapper.
     */
    public final agreements.AgreementRenderer getAgreementRenderer() {
        repository.AgreementRepository agreementRepository = component.agreementRepository();
        Preconditions.checkNotNullFromComponent(agreementRepository);
        f0_2 measurementMapper = new f0_2(13);
        app.errormapping.ErrorMapper errorMapper = getErrorMapper();
        return new agreements.AgreementRenderer(agreementRepository, measurementMapper, errorMapper);
    }

    /**
     * A new PhoneApi per call; getContactsLoader calls it twice and so holds two.
     */
    public final contactsdomain.PhoneApi getPhoneApi() {
        repository.ContactsRepository contactsRepository = component.contactsRepository();
        Preconditions.checkNotNullFromComponent(contactsRepository);
        return new contactsdomain.PhoneApi(contactsRepository);
    }

    public final void inject(appinfoui.AppInfoFragment fragment) {
        // Like inject(LoginFragment), reads the b field of a constructor-built factory and casts
        // it, here to AppInfoViewModel.Factory. externalNavigation wraps the cached external
        // navigator.
        fragment.viewModelFactory = (appinfoui.AppInfoViewModel.Factory) appInfoFactory.b;
        fragment.navigator = navigatorProvider.get();
        fragment.externalNavigation = new navigation.ExternalNavigationActions(externalNavigatorProvider.get());
    }

    /**
     * Returns a new ThemeProvider over the checked TorriLin repository. ThemeProvider is also
     * built in this class with other numbers and inputs: 0 over the session repository, 5 over
     * coupons data and 7 over offer state.
     */
    public final themes.ThemeProvider getThemeProvider() {
        repository.TorriLinRepository torriLinRepository = component.torriLinRepository();
        Preconditions.checkNotNullFromComponent(torriLinRepository);
        return new themes.ThemeProvider(6, torriLinRepository);
    }

    /**
     * Builds a new loader on each call, so inject(HomeFragment) and inject(OffersFragment) each
     * hold a different one, with its own price formatter, AmountFormatter and ErrorMapper.
     */
    public final offersdomain.OffersLoader getOffersLoader() {
        AccountRepository accountRepository = component.accountRepository();
        Preconditions.checkNotNullFromComponent(accountRepository);
        f0_2 measurementMapper = new f0_2(10);
        formatting.LocaleFormatter localeFormatter = getLocaleFormatter();
        offersdomain.OfferPriceFormatter priceFormatter = new offersdomain.OfferPriceFormatter(measurementMapper, localeFormatter);
        formats.FormatConfig formatConfig = new formats.FormatConfig(13);
        app.format.AmountFormatter amountFormatter = new app.format.AmountFormatter(11);
        app.errormapping.ErrorMapper errorMapper = getErrorMapper();
        return new offersdomain.OffersLoader(accountRepository, priceFormatter, formatConfig, amountFormatter, errorMapper);
    }

    /**
     * component is read through the BaseComponent type; this compiles because AppComponent is
     * assignable to it and the two accessors used here are reachable through it. The matcher and
     * the number filter each get their own PhoneApi, each with its own contacts repository read.
     */
    public final app.contacts2.ContactsLoader getContactsLoader() {
        componentbase.BaseComponent baseComponent = component;
        repository.ContactsSyncRepository contactsSyncRepository = baseComponent.contactsSyncRepository();
        Preconditions.checkNotNullFromComponent(contactsSyncRepository);
        contactsdomain.PhoneApi phoneApi = getPhoneApi();
        contactsdomain.PhoneApi filterPhoneApi = getPhoneApi();
        contactsdomain.PhoneNumberFilter phoneNumberFilter = new contactsdomain.PhoneNumberFilter(filterPhoneApi);
        units.UnitFormatter unitFormatter = new units.UnitFormatter(6);
        contactsdomain.ContactsMatcher contactsMatcher = new contactsdomain.ContactsMatcher(phoneApi, phoneNumberFilter, unitFormatter);
        modules.InjectionModule injectionModule = new modules.InjectionModule(4);
        repository.ReferralRepository referralRepository = baseComponent.referralRepository();
        Preconditions.checkNotNullFromComponent(referralRepository);
        return new app.contacts2.ContactsLoader(contactsSyncRepository, contactsMatcher, injectionModule, referralRepository);
    }

    /**
     * A new mapper per call, over a new LocaleFormatter and the checked account repository; the
     * home graph calls it twice, so the dashboard and packages mappers do not share one.
     */
    public final taltazo.usecase.TaltaZoMapper getTaltaZoMapper() {
        formatting.LocaleFormatter localeFormatter = getLocaleFormatter();
        AccountRepository accountRepository = component.accountRepository();
        Preconditions.checkNotNullFromComponent(accountRepository);
        return new taltazo.usecase.TaltaZoMapper(accountRepository, localeFormatter);
    }

    public final app.errormapping.ErrorMapper getErrorMapper() {
        componentbase.BaseComponent baseComponent;
        // Reads errorReporter() twice, once for the mapper and once for its ErrorTracker;
        // assigning baseComponent inside the first argument makes the second read valid, as in
        // inject(LanguageFragment). Each call returns a new ErrorMapper, so every caller holds its
        // own.
        return new app.errormapping.ErrorMapper((baseComponent = component).errorReporter(), new errors.ErrorTracker(baseComponent.errorReporter()));
    }

    /**
     * Builds a new mapper per call from a date mapper, an attachment mapper over the checked inbox
     * repository, and a TextSanitizer.
     */
    public final app.inbox2.InboxEntityMapper getInboxEntityMapper() {
        inbox.InboxDateMapper inboxDateMapper = new inbox.InboxDateMapper();
        repository.InboxRepository inboxRepository = component.inboxRepository();
        Preconditions.checkNotNullFromComponent(inboxRepository);
        inbox.InboxAttachmentMapper attachmentMapper = new inbox.InboxAttachmentMapper(inboxRepository);
        TextSanitizer textSanitizer = new TextSanitizer(15);
        return new app.inbox2.InboxEntityMapper(inboxDateMapper, attachmentMapper, textSanitizer);
    }

    /**
     * Reads paymentRepository() twice, once for the mapper itself and once for the ModuleFactory
     * it takes.
     */
    public final checkoutdata.CheckoutMapper getCheckoutMapper() {
        componentbase.BaseComponent baseComponent = component;
        repository.PaymentRepository paymentRepository = baseComponent.paymentRepository();
        Preconditions.checkNotNullFromComponent(paymentRepository);
        formatting.LocaleFormatter localeFormatter = getLocaleFormatter();
        checkoutdata.CheckoutItemMapper checkoutItemMapper = new checkoutdata.CheckoutItemMapper();
        repository.PaymentRepository modulePaymentRepository = baseComponent.paymentRepository();
        Preconditions.checkNotNullFromComponent(modulePaymentRepository);
        invitevm.ModuleFactory paymentModule = new invitevm.ModuleFactory(6, modulePaymentRepository);
        return new checkoutdata.CheckoutMapper(paymentRepository, localeFormatter, checkoutItemMapper, paymentModule);
    }

    /**
     * balanceLoader comes from getBalanceLoader and is paired with the ElmeLin status use case as
     * the interactor. The status use case gets its own executor, account repository read,
     * CountryHelper and ErrorMapper, apart from those inside the loader.
     */
    public final void inject(balancesui.BalanceCardFragment fragment) {
        balancedomain.BalanceLoader balanceLoader = getBalanceLoader();
        AppComponent appComponent = component;
        execution.UseCaseExecutor executor = appComponent.useCaseExecutor();
        AccountRepository accountRepository = appComponent.accountRepository();
        Preconditions.checkNotNullFromComponent(accountRepository);
        account.CountryHelper countryHelper = getCountryHelper();
        app.errormapping.ErrorMapper errorMapper = getErrorMapper();
        autotopupdomain.GetElmeLinStatusUseCase getElmeLinStatus = new autotopupdomain.GetElmeLinStatusUseCase(executor, accountRepository, countryHelper, errorMapper);
        combine.PairedDependency interactor = new combine.PairedDependency(balanceLoader, getElmeLinStatus);
        navigation.Navigator navigator = navigatorProvider.get();
        navigation.ExternalNavigator externalNavigator = externalNavigatorProvider.get();
        balancecardvm.BalanceCardNavigation balanceNavigation = new balancecardvm.BalanceCardNavigation(externalNavigator, navigator);
        core.Dispatchers dispatchers = appComponent.dispatchers();
        analytics.Analytics appAnalytics = appComponent.analytics();
        fragment.viewModelFactory = new BalanceCardViewModelFactory(interactor, balanceNavigation, dispatchers, appAnalytics);
        fragment.navigator = navigatorProvider.get();
    }

    public final formatting.LocaleFormatter getLocaleFormatter() {
        return new formatting.LocaleFormatter(component.locale());
    }

    /**
     * Each call builds a new SessionState over the checked session repository and pairs it with
     * the cached navigator and the component's dispatchers.
     */
    public final profilevm.ProfileNavigation getProfileNavigation() {
        navigation.Navigator navigator = navigatorProvider.get();
        AppComponent appComponent = component;
        core.Dispatchers dispatchers = appComponent.dispatchers();
        repository.SessionRepository sessionRepository = appComponent.sessionRepository();
        Preconditions.checkNotNullFromComponent(sessionRepository);
        themes.SessionState sessionState = new themes.SessionState(sessionRepository);
        return new profilevm.ProfileNavigation(navigator, dispatchers, sessionState);
    }

    /**
     * Reads notificationsRepository() three times: for the loader, for the KeyedFactory and for
     * the channels use case, each checked for null.
     */
    public final notificationsdomain.NotificationSettingsLoader getNotificationSettingsLoader() {
        AppComponent appComponent = component;
        NotificationsRepository notificationsRepository = appComponent.notificationsRepository();
        Preconditions.checkNotNullFromComponent(notificationsRepository);
        repository.DeviceRepository deviceRepository = appComponent.deviceRepository();
        Preconditions.checkNotNullFromComponent(deviceRepository);
        NotificationsRepository keyedRepository = appComponent.notificationsRepository();
        Preconditions.checkNotNullFromComponent(keyedRepository);
        core.KeyedFactory notificationsFactory = new core.KeyedFactory(3, keyedRepository);
        NotificationsRepository channelsRepository = appComponent.notificationsRepository();
        Preconditions.checkNotNullFromComponent(channelsRepository);
        formats.FormatConfig formatConfig = new formats.FormatConfig(4);
        core.Dispatchers dispatchers = appComponent.dispatchers();
        notificationsdomain.NotificationChannelsUseCase notificationChannels = new notificationsdomain.NotificationChannelsUseCase(channelsRepository, formatConfig, dispatchers);
        return new notificationsdomain.NotificationSettingsLoader(notificationsRepository, deviceRepository, notificationsFactory, notificationChannels);
    }

    /**
     * A new CountryHelper per call; the cards, offers, balance card and home graphs each get their
     * own, and the home graph gets two.
     */
    public final account.CountryHelper getCountryHelper() {
        UserRepository userRepository = component.userRepository();
        Preconditions.checkNotNullFromComponent(userRepository);
        return new account.CountryHelper(userRepository);
    }

    public final void inject(balancesui.BalanceHistoryFragment fragment) {
        balancedomain.BalanceLoader balanceLoader = getBalanceLoader();
        // The balance history interactor is a NavigationHelper over a balance loader of its own,
        // not shared with inject(BalanceCardFragment).
        helpers.NavigationHelper interactor = new helpers.NavigationHelper(4, balanceLoader);
        navigation.Navigator navigator = navigatorProvider.get();
        navigation.ExternalNavigator externalNavigator = externalNavigatorProvider.get();
        balancehistoryvm.BalanceHistoryNavigation historyNavigation = new balancehistoryvm.BalanceHistoryNavigation(externalNavigator, navigator);
        AppComponent appComponent = component;
        core.Dispatchers dispatchers = appComponent.dispatchers();
        analytics.Analytics appAnalytics = appComponent.analytics();
        fragment.viewModelFactory = new balancehistoryvm.BalanceHistoryViewModelFactory(interactor, historyNavigation, dispatchers, appAnalytics);
        fragment.navigator = navigatorProvider.get();
    }

    public final void inject(sessionui.SessionFragment fragment) {
        AppComponent appComponent = component;
        repository.SessionRepository sessionRepository = appComponent.sessionRepository();
        Preconditions.checkNotNullFromComponent(sessionRepository);
        // The session graph reaches its repository through a ThemeProvider wrapped in an
        // IndexedFactory, and that IndexedFactory is the view model factory's interactor.
        themes.ThemeProvider sessionThemes = new themes.ThemeProvider(0, sessionRepository);
        core.IndexedFactory interactor = new core.IndexedFactory(4, sessionThemes);
        analytics.Analytics appAnalytics = appComponent.analytics();
        fragment.viewModelFactory = new sessionvm.SessionViewModelFactory(interactor, appAnalytics);
        fragment.navigator = navigatorProvider.get();
    }

    /**
     * The dashboard and the packages mapper each build their own schedule mapper, locale mapper,
     * price mapper and TaltaZoMapper, so none of these are shared between the two.
     */
    public final void inject(homeui.HomeFragment fragment) {
        navigation.Navigator navigator = navigatorProvider.get();
        // resultHandler captures the navigator fetched here; fragment.navigator at the end is
        // another get() on the same cached provider and so is the same instance.
        ResultHandler resultHandler = new ResultHandler(navigator);
        AppComponent appComponent = component;
        execution.UseCaseExecutor executor = appComponent.useCaseExecutor();
        AccountRepository accountRepository = appComponent.accountRepository();
        Preconditions.checkNotNullFromComponent(accountRepository);
        account.CountryHelper countryHelper = getCountryHelper();
        app.errormapping.ErrorMapper errorMapper = getErrorMapper();
        offersdomain.GetAccountOffersUseCase getAccountOffers = new offersdomain.GetAccountOffersUseCase(accountRepository, countryHelper, errorMapper);
        // A second CountryHelper, for the dashboard loader, apart from the one in
        // getAccountOffers.
        account.CountryHelper dashboardCountryHelper = getCountryHelper();
        AccountRepository dashboardRepository = appComponent.accountRepository();
        Preconditions.checkNotNullFromComponent(dashboardRepository);
        taltazo.usecase.TaltaZoMapper taltaZoPendingDataMapper = getTaltaZoMapper();
        formatting.Localizer localizer = getLocalizer();
        ValueMapper valueMapper = new ValueMapper(8);
        bundlemapping.BundleScheduleMapper schedulerProvider = new bundlemapping.BundleScheduleMapper(localizer, valueMapper);
        AccountRepository localeRepository = appComponent.accountRepository();
        Preconditions.checkNotNullFromComponent(localeRepository);
        formatting.LocaleFormatter localeFormatter = getLocaleFormatter();
        bundlemapping.BundleLocaleMapper deviceLocaleProviderImpl = new bundlemapping.BundleLocaleMapper(localeRepository, localeFormatter);
        app.format.AmountFormatter amountFormatter = new app.format.AmountFormatter(11);
        pricing.PriceStringMapper stringMapper = new pricing.PriceStringMapper(amountFormatter);
        new formats.FormatConfig(4);
        roamingdomain.RoamingZoneMapper nfcProvider = new roamingdomain.RoamingZoneMapper();
        RoamingInfoMapper roamingInfoMapper = new RoamingInfoMapper(nfcProvider);
        units.UnitFormatter pricePointMapper = new units.UnitFormatter(15);
        // BalanceHelper takes six inputs built just above, including this graph's own
        // TaltaZoMapper, schedule mapper and locale mapper.
        bundles.BalanceHelper balanceHelper = new bundles.BalanceHelper(taltaZoPendingDataMapper, schedulerProvider, deviceLocaleProviderImpl, stringMapper, roamingInfoMapper, pricePointMapper);
        formatting.Localizer packagesLocalizer = getLocalizer();
        ValueMapper packagesValueMapper = new ValueMapper(8);
        bundlemapping.BundleScheduleMapper packagesScheduleMapper = new bundlemapping.BundleScheduleMapper(packagesLocalizer, packagesValueMapper);
        taltazo.usecase.TaltaZoMapper packagesTaltaZoMapper = getTaltaZoMapper();
        AccountRepository packagesRepository = appComponent.accountRepository();
        Preconditions.checkNotNullFromComponent(packagesRepository);
        formatting.LocaleFormatter packagesFormatter = getLocaleFormatter();
        bundlemapping.BundleLocaleMapper packagesLocaleMapper = new bundlemapping.BundleLocaleMapper(packagesRepository, packagesFormatter);
        app.format.AmountFormatter packagesAmountFormatter = new app.format.AmountFormatter(11);
        pricing.PriceStringMapper packagesStringMapper = new pricing.PriceStringMapper(packagesAmountFormatter);
        repository.RecurringRepository recurringRepository = appComponent.recurringRepository();
        Preconditions.checkNotNullFromComponent(recurringRepository);
        recurringdomain.GetRecurringStatusUseCase getRecurringStatus = new recurringdomain.GetRecurringStatusUseCase(recurringRepository);
        LabelMapper labelMapper = new LabelMapper(8);
        // The packages mapper adds the recurring status use case and a LabelMapper to its own
        // copies of the schedule, TaltaZo, locale and price mappers.
        packages.PackagesMapper packagesMapper = new packages.PackagesMapper(packagesScheduleMapper, packagesTaltaZoMapper, packagesLocaleMapper, packagesStringMapper, getRecurringStatus, labelMapper);
        new app.format.AmountFormatter(11);
        new formats.FormatConfig(11);
        extras.ExtrasMapper extrasMapper = new extras.ExtrasMapper();
        new app.format.AmountFormatter(11);
        langdomain.LocalizedTextMapper localizedTextMapper = new langdomain.LocalizedTextMapper();
        repository.RoamingRepository roamingRepository = appComponent.roamingRepository();
        Preconditions.checkNotNullFromComponent(roamingRepository);
        app.format.AmountFormatter roamingAmountFormatter = new app.format.AmountFormatter(11);
        CountryLabels countryLabels = new CountryLabels(8);
        roaming.RoamingMapper roamingMapper = new roaming.RoamingMapper(roamingRepository, roamingAmountFormatter, countryLabels);
        roaming.GetRoamingUseCase getRoaming = new roaming.GetRoamingUseCase(roamingMapper);
        app.errormapping.ErrorMapper dashboardErrorMapper = getErrorMapper();
        // The dashboard use case gathers the dashboard account repository read, the balance
        // helper, the packages, extras and localized text mappers, the roaming use case and its
        // own ErrorMapper.
        dashboard.GetDashboardUseCase getDashboard = new dashboard.GetDashboardUseCase(dashboardRepository, balanceHelper, packagesMapper, extrasMapper, localizedTextMapper, getRoaming, dashboardErrorMapper);
        dashboard.DashboardLoader dashboardLoader = new dashboard.DashboardLoader(dashboardCountryHelper, getDashboard);
        offersdomain.OffersLoader offersLoader = getOffersLoader();
        repository.AppConfigRepository appConfigRepository = appComponent.appConfigRepository();
        Preconditions.checkNotNullFromComponent(appConfigRepository);
        buildinfo.BuildInfo buildInfo = appComponent.buildInfo();
        formats.FormatConfig formatConfig = new formats.FormatConfig(4);
        // A different EventsFactory from the eventsFactory field: built from app config, build
        // info and a FormatConfig.
        events.EventsFactory homeEvents = new events.EventsFactory(appConfigRepository, buildInfo, formatConfig);
        // The home interactor joins the account offers use case, the dashboard loader, a fresh
        // offers loader and homeEvents over one executor.
        homevm.HomeInteractor interactor = new homevm.HomeInteractor(executor, getAccountOffers, dashboardLoader, offersLoader, homeEvents);
        core.Dispatchers dispatchers = appComponent.dispatchers();
        analytics.Analytics appAnalytics = appComponent.analytics();
        fragment.viewModelFactory = new homevm.HomeViewModelFactory(resultHandler, interactor, dispatchers, appAnalytics);
        fragment.navigator = navigatorProvider.get();
    }

    /**
     * Hands out the component's context through the dagger.internal.Provider get() method. It holds only the
     * component and reads context() on every get() call, so nothing is fetched when it is built.
     * Being a static nested class, it keeps no reference to the enclosing ActivityComponentImpl.
     */
    public static final class ContextProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ContextProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            return component.context();
        }
    }

    /**
     * Reads the repository on every get() call and runs it through checkNotNullFromComponent before returning it, as
     * the other repository providers below do.
     */
    public static final class NotificationsRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public NotificationsRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            NotificationsRepository notificationsRepository = component.notificationsRepository();
            Preconditions.checkNotNullFromComponent(notificationsRepository);
            return notificationsRepository;
        }
    }

    /**
     * Returns errorReporter() on every get() with no checkNotNullFromComponent step; the
     * constructor passes one instance to the ReporterFactory and the composite error handler.
     */
    public static final class ErrorReporterProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ErrorReporterProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            return component.errorReporter();
        }
    }

    /**
     * The constructor shares one instance among the startup factory, the URL factory, the auth
     * TaggedFactory, eventsFactory and the auth loader factory; each get() reads and checks the
     * repository again.
     */
    public static final class AuthRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public AuthRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            repository.AuthRepository authRepository = component.authRepository();
            Preconditions.checkNotNullFromComponent(authRepository);
            return authRepository;
        }
    }

    /**
     * Reached by the startup factory directly and through userDataSource.
     */
    public static final class UserRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public UserRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            UserRepository userRepository = component.userRepository();
            Preconditions.checkNotNullFromComponent(userRepository);
            return userRepository;
        }
    }

    /**
     * Shared by the startup factory, eventsFactory and the login device helper.
     */
    public static final class DeviceRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public DeviceRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            repository.DeviceRepository deviceRepository = component.deviceRepository();
            Preconditions.checkNotNullFromComponent(deviceRepository);
            return deviceRepository;
        }
    }

    /**
     * Shared by the startup factory and the chat config factory.
     */
    public static final class OnboardingRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public OnboardingRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            repository.OnboardingRepository onboardingRepository = component.onboardingRepository();
            Preconditions.checkNotNullFromComponent(onboardingRepository);
            return onboardingRepository;
        }
    }

    /**
     * Returns webSettings() on every get() call, with no checkNotNullFromComponent step.
     */
    public static final class WebSettingsProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public WebSettingsProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            return component.webSettings();
        }
    }

    /**
     * Returns dispatchers() on every get() call, with no checkNotNullFromComponent step.
     */
    public static final class DispatchersProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public DispatchersProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            return component.dispatchers();
        }
    }

    /**
     * Reached by the ConsentFactory, the ConsentHelperFactory and the IndexedHelper that the
     * onboarding steps use.
     */
    public static final class ConsentRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ConsentRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            repository.ConsentRepository consentRepository = component.consentRepository();
            Preconditions.checkNotNullFromComponent(consentRepository);
            return consentRepository;
        }
    }

    /**
     * Returns configRepository() as is, without the checkNotNullFromComponent step that the other repository
     * providers take.
     */
    public static final class ConfigRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ConfigRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            return component.configRepository();
        }
    }

    public static final class TorriLinRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public TorriLinRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            repository.TorriLinRepository torriLinRepository = component.torriLinRepository();
            Preconditions.checkNotNullFromComponent(torriLinRepository);
            return torriLinRepository;
        }
    }

    /**
     * Returns locale() on every get() with no null check, unlike the repository providers around
     * it.
     */
    public static final class LocaleProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public LocaleProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            return component.locale();
        }
    }

    /**
     * Used only to build contactsValidator for the TorriLin history chain.
     */
    public static final class ContactsSyncRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ContactsSyncRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            repository.ContactsSyncRepository contactsSyncRepository = component.contactsSyncRepository();
            Preconditions.checkNotNullFromComponent(contactsSyncRepository);
            return contactsSyncRepository;
        }
    }

    /**
     * Shared by contactsValidator, the contactsModuleFactory field and the PIN composite.
     */
    public static final class ContactsRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ContactsRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            repository.ContactsRepository contactsRepository = component.contactsRepository();
            Preconditions.checkNotNullFromComponent(contactsRepository);
            return contactsRepository;
        }
    }

    /**
     * Passed to both the KYC data and the KYC domain factory.
     */
    public static final class RoamingRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public RoamingRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            repository.RoamingRepository roamingRepository = component.roamingRepository();
            Preconditions.checkNotNullFromComponent(roamingRepository);
            return roamingRepository;
        }
    }

    public static final class AppConfigRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public AppConfigRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            repository.AppConfigRepository appConfigRepository = component.appConfigRepository();
            Preconditions.checkNotNullFromComponent(appConfigRepository);
            return appConfigRepository;
        }
    }

    /**
     * Backs both the ReferralFactory in the KYC data and ReferralSupport in the KYC domain.
     */
    public static final class ReferralRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ReferralRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            repository.ReferralRepository referralRepository = component.referralRepository();
            Preconditions.checkNotNullFromComponent(referralRepository);
            return referralRepository;
        }
    }

    /**
     * Passed directly to the KYC domain and, through a TaggedFactory, to the KYC use cases.
     */
    public static final class BlikRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public BlikRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            repository.BlikRepository blikRepository = component.blikRepository();
            Preconditions.checkNotNullFromComponent(blikRepository);
            return blikRepository;
        }
    }

    /**
     * The one card provider behind the coupons data, cache, pair and tuple factories.
     */
    public static final class CardRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public CardRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            repository.CardRepository cardRepository = component.cardRepository();
            Preconditions.checkNotNullFromComponent(cardRepository);
            return cardRepository;
        }
    }

    /**
     * Feeds the two-factor data, status, SMS code, PIN composite, PIN selector and PIN data
     * factories.
     */
    public static final class TwoFactorRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public TwoFactorRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            repository.TwoFactorRepository twoFactorRepository = component.twoFactorRepository();
            Preconditions.checkNotNullFromComponent(twoFactorRepository);
            return twoFactorRepository;
        }
    }

    /**
     * Backs both cardMapper and offerThemeProvider.
     */
    public static final class OfferRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public OfferRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            repository.OfferRepository offerRepository = component.offerRepository();
            Preconditions.checkNotNullFromComponent(offerRepository);
            return offerRepository;
        }
    }

    /**
     * Used only by the login chain: the account loader and the account domain.
     */
    public static final class AccountRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public AccountRepositoryProvider(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public final Object get() {
            AccountRepository accountRepository = component.accountRepository();
            Preconditions.checkNotNullFromComponent(accountRepository);
            return accountRepository;
        }
    }

    /** ActivityInjector's methods for the same screens. */
    interface PendingInjector {


    /**
     * ActivityComponentImplPending does not declare that it implements PendingInjector, so the
     * compiler does not check its methods against these declarations. Of them, only
     * injectMgmNotAvailable and the MgmNotAvailableForOfferActivity overload have matching methods
     * in this class.
     */
    void injectMgmNotAvailable(MgmNotAvailableForOfferActivity activity);


    void injectSignIn(SignInFragment fragment);



    void injectSubscriptionPage(SubscriptionPageFragment fragment);

    /**
     * The same injections in the overloaded form that the screens and the component use; each
     * injectX above hands on to it.
     */
    void inject(ChoosePricePlanActivity activity);



    /**
     * The overload that the class's inject(MgmNotAvailableForOfferActivity) method matches;
     * injectMgmNotAvailable forwards to it.
     */
    void inject(MgmNotAvailableForOfferActivity activity);




    }
}
