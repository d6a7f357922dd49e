package app.coupon

import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.account.AccountCredentialStore
import app.account.AccountStore
import app.api.ContactInfo
import app.auth.login.LoginMethod
import app.context.ContextHolder
import app.core.AuthInterceptorFactory
import app.core.AuthorizationFrameworkImpl
import app.core.Either
import app.core.WebDataCleaner
import app.data.AuthDelegate
import app.data.ProfileRepositoryImpl
import app.errormapping.CommonErrorHolder
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.local.UserIdLocal
import app.network.api.ClientInfo
import app.network.api.PreferencesApi
import app.plans.SubscriptionUuid
import app.prefs.PreferencesProvider
import app.remote.ApiConfig
import app.remote.RemoteApi
import app.usecases.auth.CreateAccountUseCase
import app.usecases.auth.LoginUseCase
import app.viewstate.ActivityTracker
import app.widget.ClearWidgetsUseCase
import app.widget4.WidgetSettings
import backend.BackendStandIn
import bits.BitOps
import com.soltevio.remote.model.auth.AuthorizationRemoteImpl
import com.soltevio.remote.model.coupons.CouponRemoteImpl
import com.soltevio.remote.model.user.UserRemoteImpl
import credentials.CredentialRequester
import credentials.GoogleIdCredentialRequester
import dagger.internal.Provider
import environment.PredefinedEnvironment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import logging.LoggingInterceptorFactory
import net.ralmero.ApiServiceProvider
import net.ralmero.ConverterApiProvider
import net.ralmero.MoshiProvider
import net.ralmero.OkHttpClientProvider
import net.ralmero.SessionProvider
import net.ralmero.SwitchProvider
import net.ralmero.TlsProviders
import network.RetrofitBuilderFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import platform.HttpClientFactory
import providers.AuthHttpClientFactory
import providers.HeaderInterceptorFactory
import retrofit2.CallAdapter
import retrofit2.Converter
import app.data.CouponDelegate
import app.coupon.effect.AskRemoveCouponConfirmationWishMaker
import app.coupon.effect.ConfirmRemoveCouponWishMaker
import app.coupon.effect.CouponCenterContentLoader
import app.coupon.effect.CouponCenterState
import app.coupon.effect.CouponCodeFeature
import app.coupon.effect.CouponWishDependencies
import app.coupon.effect.InputCodeWish
import app.coupon.effect.InputCouponCodeWishMaker
import app.coupon.effect.NavigateToCouponDetailsWishMaker
import app.coupon.effect.ValidateCouponCode
import app.mvi.InitialData
import app.navigation.NavigateBackWishMaker
import app.scheduler.DispatchersProvider
import coupon.content.CouponAvailableContent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/**
 * The coupon center against the backend stand-in, signed in and with the network layer wired as in
 * LoginUseCaseTest: its use cases add and remove a coupon, and its feature loads the content.
 */
@RunWith(RobolectricTestRunner::class)
class CouponUseCasesTest {
    private val backend = BackendStandIn()
    private val application: Application = ApplicationProvider.getApplicationContext()
    private lateinit var accountStore: AccountStore
    private lateinit var remoteApi: RemoteApi
    private lateinit var login: LoginUseCase
    private lateinit var addCoupon: AddCouponUseCase
    private lateinit var removeCoupon: RemoveCouponUseCase
    private lateinit var couponCenter: (SubscriptionContext) -> CouponCodeFeature

    @Before
    fun setUp() {
        System.setProperty("app.api.url", "http://127.0.0.1:${backend.start(0)}")
        val environment = PredefinedEnvironment()
        val config = ApiConfig(environment.getApiUrl(), "test-agent", environment.getClientId(), false, { "pl" }, { "device-1" })
        accountStore = AccountStore(application, AccountManager.get(application))
        val tokenStore = AccountCredentialStore(accountStore)
        val module = TlsProviders(null, null)
        val configProvider = Provider { config }
        val headers = Provider { HeaderInterceptorFactory(module, configProvider).get() }
        val logging = Provider { LoggingInterceptorFactory(module, configProvider).get() }
        val authHeader = Provider { AuthInterceptorFactory(5, { tokenStore }).get() }
        val oAuth = HttpClientFactory({ tokenStore }, AuthHttpClientFactory(module, configProvider, 7)).get()
        val converter = Provider<Converter.Factory> { MoshiProvider(module, BitOps(module)).get() }
        val authClient = Provider { SwitchProvider(module, headers, logging, authHeader).get() as OkHttpClient }
        val refreshApi = ConverterApiProvider(module, configProvider, converter, authClient)
        val authenticator = RetrofitBuilderFactory({ oAuth }, { tokenStore }, { Channel(Channel.UNLIMITED) }, refreshApi)
        val client = OkHttpClientProvider(module, headers, logging, authHeader, authenticator)
        val callAdapter = Provider { SessionProvider().get() as CallAdapter.Factory }
        remoteApi = ApiServiceProvider(module, configProvider, client, callAdapter, converter).get()

        // This device has no credential service, so offering to save the password ends at once.
        Shadow.extract<ShadowContextImpl>(application.baseContext).removeSystemService(Context.CREDENTIAL_SERVICE)
        val tracker = ActivityTracker()
        application.registerActivityLifecycleCallbacks(tracker.ActivityTrackingCallbacks())
        Robolectric.buildActivity(Activity::class.java).setup()
        val session = AuthDelegate(
            AuthorizationRemoteImpl(remoteApi, oAuth),
            AuthorizationFrameworkImpl(accountStore, GoogleIdCredentialRequester(application, tracker), CredentialRequester(application, tracker)),
        )
        val profile = ProfileRepositoryImpl(UserRemoteImpl(remoteApi), UserIdLocal(PreferencesProvider(application)), WebDataCleaner(ContextHolder(application)))
        val texts = object : ClientInfo {
            override fun getClientId() = "Something went wrong."
            override fun getClientScope() = "No connection"
            override fun getClientSecret() = "Check your connection."
        }
        login = LoginUseCase(session, CreateAccountUseCase(session, profile, ClearWidgetsUseCase(NoWidgets)), ErrorMapper(texts, CommonErrorHolder(texts)))
        val coupons = CouponDelegate(CouponRemoteImpl(remoteApi), CouponTexts)
        addCoupon = AddCouponUseCase(coupons, ErrorMapper(texts, CommonErrorHolder(texts)))
        removeCoupon = RemoveCouponUseCase(coupons, ErrorMapper(texts, CommonErrorHolder(texts)))
        val loader = CouponCenterContentLoader(
            GetCouponContentUseCase(
                coupons, MapToCouponAvailableContent(coupons), MapToCouponOccupiedContent(coupons),
                MapToCouponUnavailableContent(coupons), ErrorMapper(texts, CommonErrorHolder(texts)),
            )
        )
        couponCenter = { subscription ->
            CouponCodeFeature(
                InitialData(subscription, null), Unconfined, loader, NavigateBackWishMaker(),
                ConfirmRemoveCouponWishMaker(loader, removeCoupon), CouponWishDependencies(loader, addCoupon),
                AskRemoveCouponConfirmationWishMaker(), InputCouponCodeWishMaker(ValidateCouponCode()),
                NavigateToCouponDetailsWishMaker(),
            )
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aSubscriptionHoldsOneCouponUntilItIsRemoved() = runBlocking {
        login(LoginMethod.UsernamePasswordMethod("anna@example.com", "secret1"))
        val uuid = (remoteApi.getMySubscriptions() as Either.Success).value.subscriptions.first().uuid
        val subscription = SubscriptionContext(SubscriptionUuid(uuid))

        val added = addCoupon.addCoupon(subscription, "WELCOME10") as Either.Success
        assertEquals("Coupon added", added.value.title)
        assertEquals("10 GB for a month", added.value.message)
        assertEquals("Done", added.value.doneAction.value)
        // The backend's validation error reaches the screen as its message.
        val second = addCoupon.addCoupon(subscription, "FRIEND5") as Either.Failure
        assertEquals("A coupon is already active.", second.error.message)

        assertEquals(Either.Success(Unit), removeCoupon.removeCoupon(subscription, "WELCOME10"))
        assertEquals("5 GB", (addCoupon.addCoupon(subscription, "FRIEND5") as Either.Success).value.message)
    }

    @Test
    fun theCouponCenterLoadsItsContentAndEnablesAddingForATypedCode() = runBlocking {
        login(LoginMethod.UsernamePasswordMethod("anna@example.com", "secret1"))
        val uuid = (remoteApi.getMySubscriptions() as Either.Success).value.subscriptions.first().uuid
        val feature = couponCenter(SubscriptionContext(SubscriptionUuid(uuid)))
        val scope = CoroutineScope(Unconfined.main)
        feature.bind(scope)

        val loaded = withTimeout(5000) { feature.viewState().first { it is CouponCenterState.ContentLoaded } } as CouponCenterState.ContentLoaded
        assertEquals("Add a coupon", loaded.contentData.header)
        val available = loaded.contentData.couponContent as CouponAvailableContent
        assertEquals("Add", available.addCouponAction.label)
        assertEquals(false, available.addCouponAction.enabled)

        // The typed code loses its spaces, and a code makes the add button usable.
        feature.onWish(InputCodeWish(" welcome 10 "))
        val typed = (feature.viewState().value as CouponCenterState.ContentLoaded).contentData.couponContent as CouponAvailableContent
        assertEquals("welcome10", typed.inputCodeAction.input)
        assertEquals(true, typed.addCouponAction.enabled)
        scope.cancel()
    }

    /** Runs the feature where its flows resume, so the test thread needs no looper. */
    private object Unconfined : DispatchersProvider() {
        override val main: CoroutineDispatcher = Dispatchers.Unconfined
    }

    /** The coupon screen's texts, as the app's resources give them. */
    private object CouponTexts : ContactInfo {
        override fun getCouponStore() = "Coupons"
        override fun getCouponChannel() = "Details"
        override fun getCouponCurrency() = "Done"
        override fun getCouponLocale() = "%s"
        override fun getCouponBaseUrl() = "Valid until"
    }

    /** The widget settings, with no widget placed: signing in clears none. */
    private object NoWidgets : PreferencesApi {
        override suspend fun resetPreferences(): List<WidgetSettings> = emptyList()
        override suspend fun deletePreference(key: String) = error("not used")
        override suspend fun getPreferences(): Any = error("not used")
        override suspend fun reorderItems(order: IntArray) = error("not used")
        override suspend fun savePreferences(list: List<WidgetSettings.WidgetSettingsEntity>) = error("not used")
        override suspend fun setPreferenceEnabled(key: String, enabled: Boolean) = error("not used")
        override suspend fun syncPreferences() = error("not used")
        override suspend fun updatePreference(widgetSettingsEntity: WidgetSettings.WidgetSettingsEntity) = error("not used")
    }
}
