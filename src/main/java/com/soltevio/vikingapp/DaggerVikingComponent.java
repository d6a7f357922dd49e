/*
 * Wires the app's object graph from five module objects and, on request, fills the injected fields
 * of activities, fragments, views, services, receivers and the application. A Builder collects the
 * modules, requiring only AppModule, and the private constructor runs initialize and then
 * initialize1. Those turn each module factory into a Provider, most wrapped in ScopedProvider so
 * every consumer shares one instance for the component's life. Context and Gson lead to the HTTP
 * client, REST adapter and token manager, which feed the service interfaces that the managers use.
 * Each inject method passes its argument to a MembersInjector, and many of these chain to a
 * supertype injector so base-class fields are filled too.
 */
package com.soltevio.vikingapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.squareup.sqlbrite.BriteContentResolver;
import com.soltevio.api.DiskCache;
import com.soltevio.api.OauthConfig;
import com.soltevio.api.RestVikingService;
import com.soltevio.api.TokenManager;
import com.soltevio.api.VikingRequestInterceptor;
import com.soltevio.api.VikingService2;
import com.soltevio.api.contact.ContactService;
import com.soltevio.api.manager.BalanceManager;
import com.soltevio.api.manager.ContactManager;
import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.manager.PurchaseManager;
import com.soltevio.api.rest.service.VikingService;
import com.soltevio.api.user.UserManager;
import com.soltevio.ui.UiResourceProvider;
import com.soltevio.ui.adapter.ContactsAdapter;
import com.soltevio.ui.adapter.ContactsAdapter_MembersInjector;
import com.soltevio.ui.view.ContactDetailItemView;
import com.soltevio.ui.view.ContactDetailItemView_MembersInjector;
import com.soltevio.ui.view.ContactPhoneMessageView;
import com.soltevio.ui.view.ContactPhoneMessageView_MembersInjector;
import com.soltevio.ui.view.ContactsView;
import com.soltevio.ui.view.ContactsView_MembersInjector;
import com.soltevio.ui.view.PasswordView;
import com.soltevio.ui.view.screen.ContactDetailScreen;
import com.soltevio.ui.view.screen.ContactDetailScreen_MembersInjector;
import com.soltevio.ui.view.screen.ContactsScreen;
import com.soltevio.ui.view.screen.ContactsScreen_MembersInjector;
import com.soltevio.utils.ConfigFieldProvider;
import com.soltevio.utils.CurrencyUtils;
import com.soltevio.utils.DeviceInfo;
import com.soltevio.utils.ErrorManager;
import com.soltevio.utils.UserDetailsProvider;
import com.soltevio.utils.activity.AuthenticatedActivity;
import com.soltevio.utils.activity.AuthenticatedActivity_MembersInjector;
import com.soltevio.utils.activity.BaseActivity;
import com.soltevio.utils.activity.BaseActivity_MembersInjector;
import com.soltevio.utils.networkmanager.NetworkManager2;
import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.vikingapp.analytics.di.GoogleModule;
import com.soltevio.vikingapp.analytics.di.GoogleModule_ProvideTrackerFactory;
import com.soltevio.vikingapp.analytics.di.GoogleModule_ProvideTrackingManagerFactory;
import com.soltevio.vikingapp.boot.BootReceiver;
import com.soltevio.vikingapp.boot.BootReceiver_MembersInjector;
import com.soltevio.vikingapp.cache.CacheIntentService;
import com.soltevio.vikingapp.cache.CacheIntentService_MembersInjector;
import com.soltevio.vikingapp.config.Country;
import com.soltevio.vikingapp.di.AndroidModule;
import com.soltevio.vikingapp.di.AndroidModule_ProvideContactServiceFactory;
import com.soltevio.vikingapp.di.AppModule;
import com.soltevio.vikingapp.di.AppModule_ProvideApiBaseUrlFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideAuthenticationHelperFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideBalanceManagerFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideBusFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideCacheManagerFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideConfigFieldProviderFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideContactsManagerFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideContextFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideConverterFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideCountryFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideDebugInfoFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideDeviceInfoFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideDiskCacheFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideErrorManagerFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideGsonFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideHelpdeskResourceProviderFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideMsisdnManagerFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideNetworkManager2Factory;
import com.soltevio.vikingapp.di.AppModule_ProvideOauthConfigFactory;
import com.soltevio.vikingapp.di.AppModule_ProvidePicassoFactory;
import com.soltevio.vikingapp.di.AppModule_ProvidePurchaseManagerFactory;
import com.soltevio.vikingapp.di.AppModule_ProvidePushNotificationsPreferencesFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideSharedPreferencesFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideSqlBriteContentProviderFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideTelephonyManagerFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideThreadConfigurationFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideUiResourceProviderFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideUserDetailsProviderFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideUserManagerFactory;
import com.soltevio.vikingapp.di.AppModule_ProvideWalletUtilsFactory;
import com.soltevio.vikingapp.di.RestModule;
import com.soltevio.vikingapp.di.RestModule_ProvideApiRequestInterceptorFactory;
import com.soltevio.vikingapp.di.RestModule_ProvideApiRestAdapterFactory;
import com.soltevio.vikingapp.di.RestModule_ProvideCacheFactory;
import com.soltevio.vikingapp.di.RestModule_ProvideErrorHandlerFactory;
import com.soltevio.vikingapp.di.RestModule_ProvideOkHttpClientFactory;
import com.soltevio.vikingapp.di.RestModule_ProvideRestVikingServiceFactory;
import com.soltevio.vikingapp.di.RestModule_ProvideSSLContextFactory;
import com.soltevio.vikingapp.di.RestModule_ProvideTokenManagerFactory;
import com.soltevio.vikingapp.di.RestModule_ProvideVikingService2Factory;
import com.soltevio.vikingapp.di.RestModule_ProvideVikingServiceFactory;
import com.soltevio.vikingapp.managers.CacheManager;
import com.soltevio.vikingapp.push.VikingsNotificationExtenderService;
import com.soltevio.vikingapp.push.VikingsNotificationExtenderService_MembersInjector;
import com.soltevio.vikingapp.rest.service.ApiIntentService;
import com.soltevio.vikingapp.rest.service.ApiIntentService_MembersInjector;
import com.soltevio.vikingapp.ui.account.SettingsFragment;
import com.soltevio.vikingapp.ui.account.SettingsFragment$InnerSettingsFragment_MembersInjector;
import com.soltevio.vikingapp.ui.common.AppActivity;
import com.soltevio.vikingapp.ui.common.BaseAppMvpActivity;
import com.soltevio.vikingapp.ui.common.BaseFragment;
import com.soltevio.vikingapp.ui.common.BaseFragment_MembersInjector;
import com.soltevio.vikingapp.ui.common.adapters.RecentCallsAdapter;
import com.soltevio.vikingapp.ui.common.adapters.RecentCallsAdapter_MembersInjector;
import com.soltevio.vikingapp.ui.common.views.RecentCallsView;
import com.soltevio.vikingapp.ui.common.views.RecentCallsView_MembersInjector;
import com.soltevio.vikingapp.ui.common.views.redesign.DoATopupView;
import com.soltevio.vikingapp.ui.common.views.redesign.DoATopupView_MembersInjector;
import com.soltevio.vikingapp.ui.common.views.redesign.HeaderItemView;
import com.soltevio.vikingapp.ui.common.views.redesign.HeaderItemView_MembersInjector;
import com.soltevio.vikingapp.ui.common.views.redesign.HeaderView;
import com.soltevio.vikingapp.ui.common.views.redesign.HeaderView_MembersInjector;
import com.soltevio.vikingapp.ui.contacts.ContactDetailActivity;
import com.soltevio.vikingapp.ui.contacts.ContactDetailActivity_MembersInjector;
import com.soltevio.vikingapp.ui.contacts.ContactFragment;
import com.soltevio.vikingapp.ui.dashboard.DashboardFragment;
import com.soltevio.vikingapp.ui.dashboard.DashboardFragment_MembersInjector;
import com.soltevio.vikingapp.ui.debug.DebugFragment;
import com.soltevio.vikingapp.ui.debug.DebugFragment_MembersInjector;
import com.soltevio.vikingapp.ui.faq.FaqAnswerDetailsActivity;
import com.soltevio.vikingapp.ui.faq.FaqAnswerDetailsActivity_MembersInjector;
import com.soltevio.vikingapp.ui.faq.FaqFragment;
import com.soltevio.vikingapp.ui.faq.FaqFragment_MembersInjector;
import com.soltevio.vikingapp.ui.helpdesk.HelpdeskResourceProvider;
import com.soltevio.vikingapp.ui.helpdesk.HelpdeskScreen;
import com.soltevio.vikingapp.ui.helpdesk.HelpdeskScreen_MembersInjector;
import com.soltevio.vikingapp.ui.login.LoginActivity;
import com.soltevio.vikingapp.ui.login.LoginFragment;
import com.soltevio.vikingapp.ui.login.LoginFragment_MembersInjector;
import com.soltevio.vikingapp.ui.login.SelectMsisdnFragment;
import com.soltevio.vikingapp.ui.login.SelectMsisdnFragment_MembersInjector;
import com.soltevio.vikingapp.ui.main.MainActivity;
import com.soltevio.vikingapp.ui.main.MainActivity_MembersInjector;
import com.soltevio.vikingapp.ui.main.MainPresenter;
import com.soltevio.vikingapp.ui.main.MainView;
import com.soltevio.vikingapp.ui.messages.MessagesFragment;
import com.soltevio.vikingapp.ui.messages.MessagesFragment_MembersInjector;
import com.soltevio.vikingapp.ui.msisdn.SelectMsisdnActivity2;
import com.soltevio.vikingapp.ui.msisdn.SelectMsisdnActivity2_MembersInjector;
import com.soltevio.vikingapp.ui.password.PasswordConfirmationDialog;
import com.soltevio.vikingapp.ui.password.PasswordConfirmationDialog_MembersInjector;
import com.soltevio.vikingapp.ui.purchase.PurchaseActivity;
import com.soltevio.vikingapp.ui.purchase.PurchaseActivity_MembersInjector;
import com.soltevio.vikingapp.ui.purchase.view.FilterView;
import com.soltevio.vikingapp.ui.purchase.view.FilterView_MembersInjector;
import com.soltevio.vikingapp.ui.purchase.view.ItemView;
import com.soltevio.vikingapp.ui.purchase.view.PaymentMethodItemView;
import com.soltevio.vikingapp.ui.purchase.view.PaymentMethodItemView_MembersInjector;
import com.soltevio.vikingapp.ui.purchase.view.PaymentMethodsView;
import com.soltevio.vikingapp.ui.purchase.view.PaymentMethodsView_MembersInjector;
import com.soltevio.vikingapp.ui.purchase.view.ProductView;
import com.soltevio.vikingapp.ui.purchase.view.ProductView_MembersInjector;
import com.soltevio.vikingapp.ui.purchase.view.ProductsView;
import com.soltevio.vikingapp.ui.purchase.view.ProductsView_MembersInjector;
import com.soltevio.vikingapp.ui.purchase.view.SectionItemView;
import com.soltevio.vikingapp.ui.purchase.view.SectionItemView_MembersInjector;
import com.soltevio.vikingapp.ui.purchase.view.SectionSelectorView;
import com.soltevio.vikingapp.ui.purchase.view.SectionsView;
import com.soltevio.vikingapp.ui.web.WebViewActivity;
import com.soltevio.vikingapp.ui.web.WebViewActivity_MembersInjector;
import com.soltevio.vikingapp.utils.DebugInfo;
import com.soltevio.vikingapp.utils.PushNotificationsPreferences;
import com.soltevio.vikingapp.utils.ThreadConfiguration;
import com.soltevio.vikingapp.widgets.WidgetConfigActivity;
import com.soltevio.vikingapp.widgets.WidgetConfigActivity_MembersInjector;
import com.soltevio.vikingapp.widgets.base.BaseVikingWidget;
import com.soltevio.vikingapp.widgets.base.BaseVikingWidget_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit.ErrorHandler;
import retrofit.RestAdapter;
import retrofit.converter.Converter;

/**
 * Fields are assigned during construction by initialize and initialize1 and are only read
 * afterwards, by the inject methods.
 */
public final class DaggerVikingComponent implements VikingComponent {
  /**
   * Provider fields hand out dependencies, and MembersInjector fields fill the injected fields of
   * one target type. Most providers are ScopedProvider wrappers, so every get() after the first
   * returns the instance built the first time.
   */
  private Provider<Bus> provideBusProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<UserManager> provideUserManagerProvider;
  private Provider<AuthenticatedActivity.AuthenticationHelper> provideAuthenticationHelperProvider;
  private MembersInjector<AuthenticatedActivity> authenticatedActivityMembersInjector;
  private Provider<ContactManager> provideContactsManagerProvider;
  private Provider<BalanceManager> provideBalanceManagerProvider;
  private Provider<Picasso> providePicassoProvider;
  private Provider<Tracker> provideTrackerProvider;
  private Provider<TrackingManager> provideTrackingManagerProvider;
  private MembersInjector<ContactDetailScreen> contactDetailScreenMembersInjector;
  private Provider<UiResourceProvider> provideUiResourceProvider;
  private MembersInjector<ContactsScreen> contactsScreenMembersInjector;
  private Provider<ContactService> provideContactServiceProvider;
  private Provider<Context> provideContextProvider;
  private Provider<BriteContentResolver> provideSqlBriteContentProvider;
  private Provider<ConfigFieldProvider> provideConfigFieldProvider;
  private MembersInjector<ContactsView> contactsViewMembersInjector;
  private MembersInjector<ContactsAdapter> contactsAdapterMembersInjector;
  private MembersInjector<ContactDetailItemView> contactDetailItemViewMembersInjector;
  private Provider<TelephonyManager> provideTelephonyManagerProvider;
  private Provider<NetworkManager2> provideNetworkManager2Provider;
  /**
   * Not wrapped in ScopedProvider, so every get() calls the module's factory again instead of
   * reusing a cached result. Both ContactPhoneMessageView and HeaderItemView read it this way.
   */
  private Provider<CurrencyUtils> provideWalletUtilsProvider;
  private MembersInjector<ContactPhoneMessageView> contactPhoneMessageViewMembersInjector;
  private Provider<HelpdeskResourceProvider> provideHelpdeskResourceProvider;
  private Provider<UserDetailsProvider> provideUserDetailsProvider;
  private Provider<DeviceInfo> provideDeviceInfoProvider;
  private MembersInjector<HelpdeskScreen> helpdeskScreenMembersInjector;
  /**
   * Unscoped like provideWalletUtilsProvider. The REST adapter factory and the VikingApplication
   * injector both read the base URL through this provider.
   */
  private Provider<String> provideApiBaseUrlProvider;
  private MembersInjector<VikingApplication> vikingApplicationMembersInjector;
  /**
   * This field and loginActivityMembersInjector hold no injectors of their own. initialize points
   * them at existing injector objects, so those types get exactly the fields of the injector they
   * reuse.
   */
  private MembersInjector<AppActivity> appActivityMembersInjector;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private Provider<MsisdnManager> provideMsisdnManagerProvider;
  private Provider<Country> provideCountryProvider;
  private Provider<ThreadConfiguration> provideThreadConfigurationProvider;
  private Provider<PushNotificationsPreferences> providePushNotificationsPreferencesProvider;
  /**
   * Typed with MainView and MainPresenter to match MainActivity's supertype. After initialize it
   * references the same object as appActivityMembersInjector and
   * authenticatedActivityMembersInjector.
   */
  private MembersInjector<BaseAppMvpActivity<MainView, MainPresenter>>
      baseAppMvpActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<ContactDetailActivity> contactDetailActivityMembersInjector;
  private Provider<PurchaseManager> providePurchaseManagerProvider;
  private Provider<ErrorManager> provideErrorManagerProvider;
  private MembersInjector<PurchaseActivity> purchaseActivityMembersInjector;
  private MembersInjector<FaqAnswerDetailsActivity> faqAnswerDetailsActivityMembersInjector;
  private MembersInjector<WidgetConfigActivity> widgetConfigActivityMembersInjector;
  private MembersInjector<SelectMsisdnActivity2> selectMsisdnActivity2MembersInjector;
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;
  private MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;
  private MembersInjector<SettingsFragment.InnerSettingsFragment> innerSettingsFragmentMembersInjector;
  private Provider<CacheManager> provideCacheManagerProvider;
  private MembersInjector<FaqFragment> faqFragmentMembersInjector;
  private MembersInjector<ContactFragment> contactFragmentMembersInjector;
  private Provider<DebugInfo> provideDebugInfoProvider;
  private MembersInjector<DebugFragment> debugFragmentMembersInjector;
  private Provider<Gson> provideGsonProvider;
  private MembersInjector<SelectMsisdnFragment> selectMsisdnFragmentMembersInjector;
  private Provider<VikingRequestInterceptor> provideApiRequestInterceptorProvider;
  private Provider<SSLContext> provideSSLContextProvider;
  private Provider<Cache> provideCacheProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<Converter> provideConverterProvider;
  private Provider<ErrorHandler> provideErrorHandlerProvider;
  private Provider<RestAdapter> provideApiRestAdapterProvider;
  private Provider<TokenManager> provideTokenManagerProvider;
  private Provider<VikingService2> provideVikingService2Provider;
  private Provider<RestVikingService> provideRestVikingServiceProvider;
  private Provider<VikingService> provideVikingServiceProvider;
  private MembersInjector<ApiIntentService> apiIntentServiceMembersInjector;
  private MembersInjector<CacheIntentService> cacheIntentServiceMembersInjector;
  private Provider<OauthConfig> provideOauthConfigProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<DiskCache> provideDiskCacheProvider;
  private MembersInjector<HeaderView> headerViewMembersInjector;
  private MembersInjector<HeaderItemView> headerItemViewMembersInjector;
  private MembersInjector<DoATopupView> doATopupViewMembersInjector;
  private MembersInjector<ProductsView> productsViewMembersInjector;
  private MembersInjector<ProductView> productViewMembersInjector;
  private MembersInjector<PaymentMethodsView> paymentMethodsViewMembersInjector;
  private MembersInjector<SectionItemView> sectionItemViewMembersInjector;
  private MembersInjector<PaymentMethodItemView> paymentMethodItemViewMembersInjector;
  private MembersInjector<FilterView> filterViewMembersInjector;
  private MembersInjector<RecentCallsView> recentCallsViewMembersInjector;
  private MembersInjector<BaseVikingWidget> baseVikingWidgetMembersInjector;
  private MembersInjector<PasswordConfirmationDialog> passwordConfirmationDialogMembersInjector;
  private MembersInjector<BootReceiver> bootReceiverMembersInjector;
  private MembersInjector<RecentCallsAdapter> recentCallsAdapterMembersInjector;
  private MembersInjector<MessagesFragment> messagesFragmentMembersInjector;
  private MembersInjector<VikingsNotificationExtenderService>
      vikingsNotificationExtenderServiceMembersInjector;
  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which makes sure all five module fields are non-null
   * before any wiring starts.
   */
  private DaggerVikingComponent(Builder builder) {  
    // This check runs only when the JVM has assertions enabled. Otherwise a null builder fails on
    // the first builder.appModule read inside initialize.
    assert builder != null;
    initialize(builder);
    // Must follow initialize, because initialize1 passes providers such as
    // provideMsisdnManagerProvider, providePicassoProvider and provideBusProvider that only
    // initialize assigns. Swapping the two calls would hand the injectors fields that are still
    // null.
    initialize1(builder);
  }

  /**
   * Starting point for callers: set appModule, optionally replace any other module, then call
   * build().
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns providers and injectors in dependency order. Each factory receives the provider
   * objects held in the fields at that moment, so a field must be set before any line that passes
   * it. Creating factories and ScopedProvider wrappers does not call module methods; those run on
   * the first get().
   */
  private void initialize(final Builder builder) {  
    // The Bus goes to the error handler, the managers, the tracking manager and many injectors.
    // Because it is scoped, all of them receive one Bus instance.
    this.provideBusProvider = ScopedProvider.create(AppModule_ProvideBusFactory.create(builder.appModule));
    // Uses a noOp supertype injector, so this injector fills only BaseActivity's own field, the
    // Bus. Several other injectors chain to it to get that Bus filled first.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        this.provideBusProvider);
    // Context is the root input for DeviceInfo, the HTTP cache, the token manager, the disk cache
    // and most managers. It has to be assigned before any of those lines.
    this.provideContextProvider = ScopedProvider.create(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideGsonProvider = ScopedProvider.create(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.provideOauthConfigProvider = ScopedProvider.create(AppModule_ProvideOauthConfigFactory.create(builder.appModule));
    this.provideDeviceInfoProvider = ScopedProvider.create(AppModule_ProvideDeviceInfoFactory.create(builder.appModule, provideContextProvider));
    // The interceptor depends on DeviceInfo. This one scoped interceptor is passed to both the
    // REST adapter and the token manager, so both work with the same object.
    this.provideApiRequestInterceptorProvider = ScopedProvider.create(RestModule_ProvideApiRequestInterceptorFactory.create(builder.restModule, provideDeviceInfoProvider));
    this.provideSSLContextProvider = ScopedProvider.create(RestModule_ProvideSSLContextFactory.create(builder.restModule));
    this.provideCacheProvider = ScopedProvider.create(RestModule_ProvideCacheFactory.create(builder.restModule, provideContextProvider));
    // The HTTP client combines the SSL context and the HTTP cache from the two scoped providers
    // just above. Both must already be assigned when this line runs.
    this.provideOkHttpClientProvider = ScopedProvider.create(RestModule_ProvideOkHttpClientFactory.create(builder.restModule, provideSSLContextProvider, provideCacheProvider));
    this.provideConverterProvider = ScopedProvider.create(AppModule_ProvideConverterFactory.create(builder.appModule, provideGsonProvider));
    // Left unscoped. The REST adapter is scoped, though, so along that path the URL is read only
    // once, when the adapter is first built.
    this.provideApiBaseUrlProvider = AppModule_ProvideApiBaseUrlFactory.create(builder.appModule, provideContextProvider);
    // The error handler receives the shared Bus. Any use the handler makes of the Bus therefore
    // reaches the same instance that activities and fragments get.
    this.provideErrorHandlerProvider = ScopedProvider.create(RestModule_ProvideErrorHandlerFactory.create(builder.restModule, provideBusProvider));
    // The adapter draws on five providers: the interceptor, the HTTP client, the Gson-based
    // converter, the base URL and the error handler. Its first get() builds all of them that do
    // not exist yet, and later gets reuse the cached adapter.
    this.provideApiRestAdapterProvider = ScopedProvider.create(RestModule_ProvideApiRestAdapterFactory.create(builder.restModule, provideApiRequestInterceptorProvider, provideOkHttpClientProvider, provideConverterProvider, provideApiBaseUrlProvider, provideErrorHandlerProvider));
    // The token manager shares the context, Gson and the interceptor with the adapter path, so any
    // state it keeps in the interceptor is seen by every request the adapter sends.
    this.provideTokenManagerProvider = ScopedProvider.create(RestModule_ProvideTokenManagerFactory.create(builder.restModule, provideContextProvider, provideGsonProvider, provideApiRequestInterceptorProvider));
    // VikingService2 comes from the scoped adapter plus the token manager. The user, contacts,
    // balance, msisdn and purchase managers take it, as do MainActivity and MessagesFragment.
    this.provideVikingService2Provider = ScopedProvider.create(RestModule_ProvideVikingService2Factory.create(builder.restModule, provideApiRestAdapterProvider, provideTokenManagerProvider));
    this.provideDiskCacheProvider = ScopedProvider.create(AppModule_ProvideDiskCacheFactory.create(builder.appModule, provideContextProvider, provideGsonProvider));
    // The first get() here cascades through the graph. It builds Context, Gson, OauthConfig, the
    // Bus, DiskCache and VikingService2, and VikingService2 in turn needs the adapter, then the
    // interceptor with DeviceInfo, then the client with its SSL context and cache.
    this.provideUserManagerProvider = ScopedProvider.create(AppModule_ProvideUserManagerFactory.create(builder.appModule, provideContextProvider, provideGsonProvider, provideOauthConfigProvider, provideBusProvider, provideVikingService2Provider, provideDiskCacheProvider));
    // The authentication helper is built from the scoped UserManager, so it shares that instance
    // with every other UserManager consumer.
    this.provideAuthenticationHelperProvider = ScopedProvider.create(AppModule_ProvideAuthenticationHelperFactory.create(builder.appModule, provideUserManagerProvider));
    // Chains to baseActivityMembersInjector. Injecting an AuthenticatedActivity therefore fills
    // the Bus first and then the authentication helper.
    this.authenticatedActivityMembersInjector = AuthenticatedActivity_MembersInjector.create((MembersInjector)
        baseActivityMembersInjector,
        this.provideAuthenticationHelperProvider);
    // The BriteContentResolver comes from the context and feeds only the contact service below.
    this.provideSqlBriteContentProvider = ScopedProvider.create(AppModule_ProvideSqlBriteContentProviderFactory.create(builder.appModule, provideContextProvider));
    this.provideConfigFieldProvider = ScopedProvider.create(AppModule_ProvideConfigFieldProviderFactory.create(builder.appModule));
    // The contact service comes from AndroidModule rather than AppModule. It is built from the
    // context, the content resolver and the config field provider assigned just above.
    this.provideContactServiceProvider = ScopedProvider.create(AndroidModule_ProvideContactServiceFactory.create(builder.androidModule, provideContextProvider, provideSqlBriteContentProvider, provideConfigFieldProvider));
    // The contacts manager combines the local contact service with VikingService2, DiskCache, the
    // Bus and DeviceInfo. Its first get() therefore also triggers the HTTP stack chain.
    this.provideContactsManagerProvider = ScopedProvider.create(AppModule_ProvideContactsManagerFactory.create(builder.appModule, provideContextProvider, provideContactServiceProvider, provideVikingService2Provider, provideDiskCacheProvider, provideBusProvider, provideDeviceInfoProvider));
    this.provideBalanceManagerProvider = ScopedProvider.create(AppModule_ProvideBalanceManagerFactory.create(builder.appModule, provideVikingService2Provider, provideDiskCacheProvider, provideBusProvider, provideConverterProvider, provideContextProvider));
    this.providePicassoProvider = ScopedProvider.create(AppModule_ProvidePicassoFactory.create(builder.appModule, provideContextProvider));
    // Tracker and TrackingManager come from GoogleModule. The tracking manager also takes the
    // shared Bus.
    this.provideTrackerProvider = ScopedProvider.create(GoogleModule_ProvideTrackerFactory.create(builder.googleModule, provideContextProvider));
    this.provideTrackingManagerProvider = ScopedProvider.create(GoogleModule_ProvideTrackingManagerFactory.create(builder.googleModule, provideBusProvider, provideTrackerProvider));
    // Uses a noOp supertype injector, so only the six listed providers are injected, in the order
    // given.
    this.contactDetailScreenMembersInjector = ContactDetailScreen_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideContactsManagerProvider,
        provideBalanceManagerProvider,
        provideUserManagerProvider,
        provideConfigFieldProvider,
        providePicassoProvider,
        provideTrackingManagerProvider);
    // Scoped UI resource provider, shared by the contacts screen, contacts view and contact detail
    // item view.
    this.provideUiResourceProvider = ScopedProvider.create(AppModule_ProvideUiResourceProviderFactory.create(builder.appModule));
    this.contactsScreenMembersInjector = ContactsScreen_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideUiResourceProvider,
        provideTrackingManagerProvider,
        provideConfigFieldProvider);
    this.contactsViewMembersInjector = ContactsView_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideContactsManagerProvider,
        provideUiResourceProvider);
    this.contactsAdapterMembersInjector = ContactsAdapter_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideBusProvider,
        providePicassoProvider);
    this.contactDetailItemViewMembersInjector = ContactDetailItemView_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideUiResourceProvider);
    this.provideTelephonyManagerProvider = ScopedProvider.create(AppModule_ProvideTelephonyManagerFactory.create(builder.appModule, provideContextProvider));
    // NetworkManager2 depends on the TelephonyManager built from the context and on the config
    // field provider.
    this.provideNetworkManager2Provider = ScopedProvider.create(AppModule_ProvideNetworkManager2Factory.create(builder.appModule, provideTelephonyManagerProvider, provideConfigFieldProvider));
    this.provideWalletUtilsProvider = AppModule_ProvideWalletUtilsFactory.create(builder.appModule, provideContextProvider);
    // Chains to the ContactDetailItemView injector. A ContactPhoneMessageView therefore gets the
    // UiResourceProvider first, then the network manager, the config fields and a CurrencyUtils
    // from the unscoped provider.
    this.contactPhoneMessageViewMembersInjector = ContactPhoneMessageView_MembersInjector.create((MembersInjector)
        contactDetailItemViewMembersInjector,
        provideNetworkManager2Provider,
        provideConfigFieldProvider,
        provideWalletUtilsProvider);
    this.provideHelpdeskResourceProvider = ScopedProvider.create(AppModule_ProvideHelpdeskResourceProviderFactory.create(builder.appModule, provideContextProvider));
    // User details are built from the scoped UserManager. Obtaining them the first time can
    // therefore trigger the full UserManager chain.
    this.provideUserDetailsProvider = ScopedProvider.create(AppModule_ProvideUserDetailsProviderFactory.create(builder.appModule, provideUserManagerProvider));
    this.helpdeskScreenMembersInjector = HelpdeskScreen_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideDeviceInfoProvider,
        provideHelpdeskResourceProvider,
        provideUserDetailsProvider,
        provideTrackingManagerProvider);
    // The application receives UserManager and the unscoped base URL provider itself, not a
    // resolved URL. Each get() it makes calls the module again.
    this.vikingApplicationMembersInjector = VikingApplication_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideUserManagerProvider,
        provideApiBaseUrlProvider);
    // AppActivity reuses the AuthenticatedActivity injector as it is, so it gets the Bus and the
    // authentication helper and nothing else.
    this.appActivityMembersInjector = (MembersInjector) authenticatedActivityMembersInjector;
    // LoginActivity reuses the BaseActivity injector, so only its Bus is filled and it receives no
    // authentication helper.
    this.loginActivityMembersInjector = (MembersInjector) baseActivityMembersInjector;
    // Copies the field set one line earlier. From here on, appActivity, baseAppMvpActivity and
    // authenticatedActivity injectors are one and the same object.
    this.baseAppMvpActivityMembersInjector = (MembersInjector) appActivityMembersInjector;
    // MsisdnManager takes VikingService2, DiskCache, the Bus and UserManager. It is used by
    // MainActivity, the widget config activity, the login and selection screens, the product and
    // filter views, and DebugInfo.
    this.provideMsisdnManagerProvider = ScopedProvider.create(AppModule_ProvideMsisdnManagerFactory.create(builder.appModule, provideContextProvider, provideVikingService2Provider, provideDiskCacheProvider, provideBusProvider, provideUserManagerProvider));
    this.provideThreadConfigurationProvider = ScopedProvider.create(AppModule_ProvideThreadConfigurationFactory.create(builder.appModule));
    this.provideCountryProvider = ScopedProvider.create(AppModule_ProvideCountryFactory.create(builder.appModule));
    this.provideSharedPreferencesProvider = ScopedProvider.create(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, provideContextProvider));
    // Push notification preferences are built on the scoped SharedPreferences just above, so that
    // provider must be assigned first.
    this.providePushNotificationsPreferencesProvider = ScopedProvider.create(AppModule_ProvidePushNotificationsPreferencesFactory.create(builder.appModule, provideSharedPreferencesProvider));
    // Injection runs through the chain to the BaseActivity injector. A MainActivity first gets the
    // Bus, then the authentication helper, then the nine providers listed here.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create((MembersInjector)
        baseAppMvpActivityMembersInjector,
        provideUserManagerProvider,
        provideContactsManagerProvider,
        provideTrackingManagerProvider,
        provideMsisdnManagerProvider,
        provideVikingService2Provider,
        provideThreadConfigurationProvider,
        provideCountryProvider,
        provideGsonProvider,
        providePushNotificationsPreferencesProvider);
    // Chains to the AppActivity injector, so a ContactDetailActivity gets the Bus and
    // authentication helper before the tracking and contacts managers.
    this.contactDetailActivityMembersInjector = ContactDetailActivity_MembersInjector.create((MembersInjector)
        appActivityMembersInjector,
        provideTrackingManagerProvider,
        provideContactsManagerProvider);
    // The purchase manager takes context, VikingService2 and the Bus. PurchaseActivity and
    // ProductsView share this scoped instance.
    this.providePurchaseManagerProvider = ScopedProvider.create(AppModule_ProvidePurchaseManagerFactory.create(builder.appModule, provideContextProvider, provideVikingService2Provider, provideBusProvider));
    this.provideErrorManagerProvider = ScopedProvider.create(AppModule_ProvideErrorManagerFactory.create(builder.appModule));
    this.purchaseActivityMembersInjector = PurchaseActivity_MembersInjector.create((MembersInjector)
        appActivityMembersInjector,
        providePurchaseManagerProvider,
        provideErrorManagerProvider,
        provideTrackingManagerProvider);
    this.faqAnswerDetailsActivityMembersInjector = FaqAnswerDetailsActivity_MembersInjector.create((MembersInjector)
        appActivityMembersInjector,
        provideTrackingManagerProvider);
    // Chains to the BaseActivity injector, not the AppActivity one. WidgetConfigActivity gets the
    // Bus but no authentication helper, then the msisdn, error and user managers.
    this.widgetConfigActivityMembersInjector = WidgetConfigActivity_MembersInjector.create((MembersInjector)
        baseActivityMembersInjector,
        provideMsisdnManagerProvider,
        provideErrorManagerProvider,
        provideUserManagerProvider);
    // Chains to the AppActivity injector: Bus and authentication helper first, then the user,
    // msisdn and error managers and the Bus again for its own field.
    this.selectMsisdnActivity2MembersInjector = SelectMsisdnActivity2_MembersInjector.create((MembersInjector)
        appActivityMembersInjector,
        provideUserManagerProvider,
        provideMsisdnManagerProvider,
        provideErrorManagerProvider,
        provideBusProvider);
    // The root for fragment injection. A noOp supertype means only BaseFragment's Bus is filled,
    // and several fragment injectors below chain to this one.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideBusProvider);
    // Chains to baseFragmentMembersInjector, so a LoginFragment gets its Bus before the user,
    // msisdn, tracking and error managers.
    this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create((MembersInjector)
        baseFragmentMembersInjector,
        provideUserManagerProvider,
        provideMsisdnManagerProvider,
        provideTrackingManagerProvider,
        provideErrorManagerProvider);
    this.dashboardFragmentMembersInjector = DashboardFragment_MembersInjector.create((MembersInjector)
        baseFragmentMembersInjector,
        provideMsisdnManagerProvider,
        provideBalanceManagerProvider,
        provideErrorManagerProvider);
    // Uses a noOp supertype rather than the BaseFragment injector. Only UserManager is filled for
    // the inner settings fragment.
    this.innerSettingsFragmentMembersInjector = SettingsFragment$InnerSettingsFragment_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideUserManagerProvider);
    // The cache manager depends on context and UserManager. FaqFragment and both intent services
    // receive this one scoped instance.
    this.provideCacheManagerProvider = ScopedProvider.create(AppModule_ProvideCacheManagerFactory.create(builder.appModule, provideContextProvider, provideUserManagerProvider));
    this.faqFragmentMembersInjector = FaqFragment_MembersInjector.create((MembersInjector)
        baseFragmentMembersInjector,
        provideCacheManagerProvider,
        provideTrackingManagerProvider);
    // ContactFragment reuses the BaseFragment injector directly, so injecting it fills only the
    // Bus.
    this.contactFragmentMembersInjector = (MembersInjector) baseFragmentMembersInjector;
    // DebugInfo pulls in DeviceInfo, UserManager and MsisdnManager. It is scoped, so its inputs
    // are read once, on the first get().
    this.provideDebugInfoProvider = ScopedProvider.create(AppModule_ProvideDebugInfoFactory.create(builder.appModule, provideContextProvider, provideDeviceInfoProvider, provideUserManagerProvider, provideMsisdnManagerProvider));
    this.debugFragmentMembersInjector = DebugFragment_MembersInjector.create((MembersInjector)
        baseFragmentMembersInjector,
        provideTokenManagerProvider,
        provideDebugInfoProvider);
    this.selectMsisdnFragmentMembersInjector = SelectMsisdnFragment_MembersInjector.create((MembersInjector)
        baseFragmentMembersInjector,
        provideUserManagerProvider,
        provideMsisdnManagerProvider,
        provideErrorManagerProvider,
        provideBusProvider);
    // RestVikingService is built from the same scoped adapter and token manager as VikingService2.
    // The two services share one HTTP stack.
    this.provideRestVikingServiceProvider = ScopedProvider.create(RestModule_ProvideRestVikingServiceFactory.create(builder.restModule, provideApiRestAdapterProvider, provideTokenManagerProvider));
    // VikingService is derived from RestVikingService, so its first get() also builds
    // RestVikingService and the adapter if they don't exist yet.
    this.provideVikingServiceProvider = ScopedProvider.create(RestModule_ProvideVikingServiceFactory.create(builder.restModule, provideRestVikingServiceProvider));
    // ApiIntentService is the only consumer of VikingService here. It also takes the user and
    // cache managers and the Bus.
    this.apiIntentServiceMembersInjector = ApiIntentService_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideUserManagerProvider,
        provideCacheManagerProvider,
        provideBusProvider,
        provideVikingServiceProvider);
    this.cacheIntentServiceMembersInjector = CacheIntentService_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideCacheManagerProvider,
        provideBusProvider);
    // HeaderView gets the scoped Country and the Bus, with no supertype injection.
    this.headerViewMembersInjector = HeaderView_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideCountryProvider,
        provideBusProvider);
    // Receives the unscoped CurrencyUtils provider, so each injected HeaderItemView triggers a
    // fresh call to the module.
    this.headerItemViewMembersInjector = HeaderItemView_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideWalletUtilsProvider);
    this.doATopupViewMembersInjector = DoATopupView_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideBusProvider);
    // ProductsView shares the scoped purchase manager with PurchaseActivity, plus the error
    // manager.
    this.productsViewMembersInjector = ProductsView_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        providePurchaseManagerProvider,
        provideErrorManagerProvider);
  }

  /**
   * Continues the wiring with injectors only. It creates no providers and reuses those assigned in
   * initialize, which is why the constructor calls it second.
   */
  private void initialize1(final Builder builder) {  
    // ProductView gets the shared MsisdnManager and Bus, with no supertype injection.
    this.productViewMembersInjector = ProductView_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideMsisdnManagerProvider,
        provideBusProvider);
    // PaymentMethodsView, SectionItemView and PaymentMethodItemView each take only the scoped
    // Picasso, so they share one Picasso instance with the contact screens.
    this.paymentMethodsViewMembersInjector = PaymentMethodsView_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        providePicassoProvider);
    this.sectionItemViewMembersInjector = SectionItemView_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        providePicassoProvider);
    this.paymentMethodItemViewMembersInjector = PaymentMethodItemView_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        providePicassoProvider);
    // FilterView depends only on MsisdnManager.
    this.filterViewMembersInjector = FilterView_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideMsisdnManagerProvider);
    // RecentCallsView shares the scoped contacts manager with the contact screens, plus the error
    // manager.
    this.recentCallsViewMembersInjector = RecentCallsView_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideContactsManagerProvider,
        provideErrorManagerProvider);
    // The widget base gets the tracking, user and balance managers. Its first injection can build
    // the UserManager and balance manager chains down to the HTTP client.
    this.baseVikingWidgetMembersInjector = BaseVikingWidget_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideTrackingManagerProvider,
        provideUserManagerProvider,
        provideBalanceManagerProvider);
    // The password dialog receives the Bus and the tracking manager through a noOp supertype.
    this.passwordConfirmationDialogMembersInjector = PasswordConfirmationDialog_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideBusProvider,
        provideTrackingManagerProvider);
    // BootReceiver takes only the balance manager. Its first injection builds VikingService2,
    // DiskCache, the Bus and the converter if nothing else has yet.
    this.bootReceiverMembersInjector = BootReceiver_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideBalanceManagerProvider);
    // RecentCallsAdapter gets the Bus, the contacts manager and the config fields.
    this.recentCallsAdapterMembersInjector = RecentCallsAdapter_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideBusProvider,
        provideContactsManagerProvider,
        provideConfigFieldProvider);
    // Uses a noOp supertype rather than the BaseFragment injector. MessagesFragment gets
    // VikingService2, Picasso and the thread configuration, not the Bus.
    this.messagesFragmentMembersInjector = MessagesFragment_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideVikingService2Provider,
        providePicassoProvider,
        provideThreadConfigurationProvider);
    // The notification extender service receives only UserManager.
    this.vikingsNotificationExtenderServiceMembersInjector = VikingsNotificationExtenderService_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideUserManagerProvider);
    // Uses a noOp supertype although it is an activity, so WebViewActivity gets only the tracking
    // manager and neither the Bus nor the authentication helper.
    this.webViewActivityMembersInjector = WebViewActivity_MembersInjector.create((MembersInjector)
        MembersInjectors.<Object>noOp(),
        provideTrackingManagerProvider);
  }

  /**
   * Fills only the Bus. Java picks the overload by the argument's static type, so a subclass
   * passed here as a BaseActivity also gets only the Bus, not its own fields.
   */
  @Override
  public void inject(BaseActivity baseBusActivity) {  
    baseActivityMembersInjector.injectMembers(baseBusActivity);
  }

  /**
   * Fills the Bus and the authentication helper through the chained injector.
   */
  @Override
  public void inject(AuthenticatedActivity authenticatedActivity) {  
    authenticatedActivityMembersInjector.injectMembers(authenticatedActivity);
  }

  /**
   * Uses a no-op injector, so this call leaves the PasswordView unchanged.
   */
  @Override
  public void inject(PasswordView passwordView) {  
    MembersInjectors.<PasswordView>noOp().injectMembers(passwordView);
  }

  @Override
  public void inject(ContactDetailScreen contactDetailScreen) {  
    contactDetailScreenMembersInjector.injectMembers(contactDetailScreen);
  }

  @Override
  public void inject(ContactsScreen contactsScreen) {  
    contactsScreenMembersInjector.injectMembers(contactsScreen);
  }

  @Override
  public void inject(ContactsView contactsView) {  
    contactsViewMembersInjector.injectMembers(contactsView);
  }

  @Override
  public void inject(ContactsAdapter contactsAdapter) {  
    contactsAdapterMembersInjector.injectMembers(contactsAdapter);
  }

  /**
   * Runs the ContactDetailItemView injector first and then fills the network manager, config
   * fields and CurrencyUtils.
   */
  @Override
  public void inject(ContactPhoneMessageView contactPhoneMessageView) {  
    contactPhoneMessageViewMembersInjector.injectMembers(contactPhoneMessageView);
  }

  @Override
  public void inject(ContactDetailItemView contactPhoneNumberView) {  
    contactDetailItemViewMembersInjector.injectMembers(contactPhoneNumberView);
  }

  @Override
  public void inject(HelpdeskScreen wizardScreen) {  
    helpdeskScreenMembersInjector.injectMembers(wizardScreen);
  }

  @Override
  public void inject(VikingApplication vikingApplication) {  
    vikingApplicationMembersInjector.injectMembers(vikingApplication);
  }

  /**
   * Uses the same injector object as inject(AuthenticatedActivity): Bus, then authentication
   * helper.
   */
  @Override
  public void inject(AppActivity appActivity) {  
    appActivityMembersInjector.injectMembers(appActivity);
  }

  /**
   * Uses the BaseActivity injector, so a LoginActivity ends up with only its Bus set.
   */
  @Override
  public void inject(LoginActivity loginActivity) {  
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * The deepest activity chain: Bus, authentication helper, then MainActivity's nine dependencies.
   * A first call can build most of the scoped graph.
   */
  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(ContactDetailActivity contactDetailActivity) {  
    contactDetailActivityMembersInjector.injectMembers(contactDetailActivity);
  }

  @Override
  public void inject(PurchaseActivity purchaseActivity) {  
    purchaseActivityMembersInjector.injectMembers(purchaseActivity);
  }

  @Override
  public void inject(FaqAnswerDetailsActivity faqAnswerDetailsActivity) {  
    faqAnswerDetailsActivityMembersInjector.injectMembers(faqAnswerDetailsActivity);
  }

  /**
   * Fills the Bus through the BaseActivity injector, then the msisdn, error and user managers,
   * with no authentication helper.
   */
  @Override
  public void inject(WidgetConfigActivity widgetConfigActivity) {  
    widgetConfigActivityMembersInjector.injectMembers(widgetConfigActivity);
  }

  @Override
  public void inject(SelectMsisdnActivity2 selectMsisdnActivity) {  
    selectMsisdnActivity2MembersInjector.injectMembers(selectMsisdnActivity);
  }

  @Override
  public void inject(BaseFragment baseBusFragment) {  
    baseFragmentMembersInjector.injectMembers(baseBusFragment);
  }

  @Override
  public void inject(LoginFragment fragment) {  
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DashboardFragment fragment) {  
    dashboardFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills only UserManager, because its injector does not chain to the BaseFragment injector.
   */
  @Override
  public void inject(SettingsFragment.InnerSettingsFragment settingsFragment) {  
    innerSettingsFragmentMembersInjector.injectMembers(settingsFragment);
  }

  @Override
  public void inject(FaqFragment faqFragment) {  
    faqFragmentMembersInjector.injectMembers(faqFragment);
  }

  /**
   * Shares the BaseFragment injector, so only the Bus is filled.
   */
  @Override
  public void inject(ContactFragment contactFragment) {  
    contactFragmentMembersInjector.injectMembers(contactFragment);
  }

  @Override
  public void inject(DebugFragment debugFragment) {  
    debugFragmentMembersInjector.injectMembers(debugFragment);
  }

  @Override
  public void inject(SelectMsisdnFragment selectMsisdnFragment) {  
    selectMsisdnFragmentMembersInjector.injectMembers(selectMsisdnFragment);
  }

  /**
   * The first call here resolves VikingService, which builds RestVikingService and, if still
   * absent, the adapter and token manager.
   */
  @Override
  public void inject(ApiIntentService apiIntentService) {  
    apiIntentServiceMembersInjector.injectMembers(apiIntentService);
  }

  @Override
  public void inject(CacheIntentService cacheIntentService) {  
    cacheIntentServiceMembersInjector.injectMembers(cacheIntentService);
  }

  @Override
  public void inject(HeaderView headerView) {  
    headerViewMembersInjector.injectMembers(headerView);
  }

  @Override
  public void inject(HeaderItemView headerItemView) {  
    headerItemViewMembersInjector.injectMembers(headerItemView);
  }

  @Override
  public void inject(DoATopupView doATopupView) {  
    doATopupViewMembersInjector.injectMembers(doATopupView);
  }

  @Override
  public void inject(ProductsView productsView) {  
    productsViewMembersInjector.injectMembers(productsView);
  }

  @Override
  public void inject(ProductView productsView) {  
    productViewMembersInjector.injectMembers(productsView);
  }

  /**
   * A no-op injector; SectionsView, SectionSelectorView and ItemView are accepted but none of
   * their fields are set.
   */
  @Override
  public void inject(SectionsView sectionsView) {  
    MembersInjectors.<SectionsView>noOp().injectMembers(sectionsView);
  }

  @Override
  public void inject(PaymentMethodsView paymentMethodsView) {  
    paymentMethodsViewMembersInjector.injectMembers(paymentMethodsView);
  }

  @Override
  public void inject(SectionSelectorView sectionSelectorView) {  
    MembersInjectors.<SectionSelectorView>noOp().injectMembers(sectionSelectorView);
  }

  @Override
  public void inject(ItemView itemView) {  
    MembersInjectors.<ItemView>noOp().injectMembers(itemView);
  }

  @Override
  public void inject(SectionItemView sectionItemView) {  
    sectionItemViewMembersInjector.injectMembers(sectionItemView);
  }

  @Override
  public void inject(PaymentMethodItemView paymentMethodItemView) {  
    paymentMethodItemViewMembersInjector.injectMembers(paymentMethodItemView);
  }

  @Override
  public void inject(FilterView paymentFilterView) {  
    filterViewMembersInjector.injectMembers(paymentFilterView);
  }

  @Override
  public void inject(RecentCallsView recentCallsView) {  
    recentCallsViewMembersInjector.injectMembers(recentCallsView);
  }

  /**
   * Fills tracking, user and balance managers for any widget passed as its BaseVikingWidget type.
   */
  @Override
  public void inject(BaseVikingWidget baseVikingWidget) {  
    baseVikingWidgetMembersInjector.injectMembers(baseVikingWidget);
  }

  @Override
  public void inject(PasswordConfirmationDialog passwordConfirmationDialog) {  
    passwordConfirmationDialogMembersInjector.injectMembers(passwordConfirmationDialog);
  }

  /**
   * Fills only the balance manager, which is scoped, so repeated injections into new receivers get
   * the same instance.
   */
  @Override
  public void inject(BootReceiver bootReceiver) {  
    bootReceiverMembersInjector.injectMembers(bootReceiver);
  }

  @Override
  public void inject(RecentCallsAdapter recentCallsAdapter) {  
    recentCallsAdapterMembersInjector.injectMembers(recentCallsAdapter);
  }

  @Override
  public void inject(MessagesFragment messagesFragment) {  
    messagesFragmentMembersInjector.injectMembers(messagesFragment);
  }

  @Override
  public void inject(VikingsNotificationExtenderService vikingsNotificationExtenderService) {  
    vikingsNotificationExtenderServiceMembersInjector.injectMembers(vikingsNotificationExtenderService);
  }

  /**
   * Fills only the tracking manager, because its injector uses a noOp supertype.
   */
  @Override
  public void inject(WebViewActivity webViewActivity) {  
    webViewActivityMembersInjector.injectMembers(webViewActivity);
  }

  /**
   * Collects the module instances. Only AppModule has no default; the other four get no-arg
   * instances in build() when left unset.
   */
  public static final class Builder {
    private AppModule appModule;
    private ProductionModule productionModule;
    private RestModule restModule;
    private AndroidModule androidModule;
    private GoogleModule googleModule;
  
    /**
     * Private, so callers obtain a Builder only through DaggerVikingComponent.builder().
     */
    private Builder() {  
    }
    
    /**
     * Fills defaults and constructs the component. Calling it twice builds two components with
     * separate scoped instances, though both reuse the same module objects held by this builder.
     */
    public VikingComponent build() {  
      // AppModule supplies the context and most bindings and has no default here, so leaving it
      // out fails at build time rather than at the first injection.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      // Defaults apply only to unset fields; a module passed through a setter is kept as it is.
      if (productionModule == null) {
        this.productionModule = new ProductionModule();
      }
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      if (googleModule == null) {
        this.googleModule = new GoogleModule();
      }
      return new DaggerVikingComponent(this);
    }
  
    /**
     * Rejects null at once with a NullPointerException. A second call replaces the module stored
     * earlier.
     */
    public Builder appModule(AppModule appModule) {  
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  
    public Builder productionModule(ProductionModule productionModule) {  
      if (productionModule == null) {
        throw new NullPointerException("productionModule");
      }
      this.productionModule = productionModule;
      return this;
    }
  
    /**
     * A RestModule given here replaces the no-arg instance build() would otherwise create. Every
     * RestModule factory in initialize receives this object.
     */
    public Builder restModule(RestModule restModule) {  
      if (restModule == null) {
        throw new NullPointerException("restModule");
      }
      this.restModule = restModule;
      return this;
    }
  
    /**
     * The AndroidModule set here is the one the contact service factory uses.
     */
    public Builder androidModule(AndroidModule androidModule) {  
      if (androidModule == null) {
        throw new NullPointerException("androidModule");
      }
      this.androidModule = androidModule;
      return this;
    }
  
    /**
     * The GoogleModule set here backs both the Tracker and the TrackingManager providers.
     */
    public Builder googleModule(GoogleModule googleModule) {  
      if (googleModule == null) {
        throw new NullPointerException("googleModule");
      }
      this.googleModule = googleModule;
      return this;
    }
  }
}
