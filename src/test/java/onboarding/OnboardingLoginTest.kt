package onboarding

import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.account.AccountCredentialStore
import app.account.AccountStore
import app.analytics.CompositeTracker
import app.context.ContextHolder
import app.core.AuthInterceptorFactory
import app.core.AuthorizationFrameworkImpl
import app.core.WebDataCleaner
import app.data.AuthDelegate
import app.data.ProfileRepositoryImpl
import app.errormapping.CommonErrorHolder
import app.errormapping.ErrorMapper
import app.local.UserIdLocal
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NoEvent
import app.network.api.ClientInfo
import app.network.api.OnboardingRepository
import app.network.api.PreferencesApi
import app.prefs.PreferencesProvider
import app.remote.ApiConfig
import app.scheduler.DispatchersProvider
import app.usecases.auth.CreateAccountUseCase
import app.usecases.auth.GetSavedCredentialsUseCase
import app.usecases.auth.LoginUseCase
import app.viewstate.ActivityTracker
import app.widget.ClearWidgetsUseCase
import app.widget4.WidgetSettings
import backend.BackendStandIn
import bits.BitOps
import com.soltevio.remote.model.auth.AuthorizationRemoteImpl
import com.soltevio.remote.model.user.UserRemoteImpl
import com.soltevio.ui.onboarding.OnboardingViewModel
import credentials.CredentialRequester
import credentials.GoogleIdCredentialRequester
import dagger.internal.Provider
import environment.PredefinedEnvironment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import platform.HttpClientFactory
import providers.AuthHttpClientFactory
import providers.HeaderInterceptorFactory
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * The login screen's view model, as the activity gets it: the onboarding feature built by its
 * factory, signing in against the backend stand-in with what the user types.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingLoginTest {
    private val backend = BackendStandIn()
    private val application: Application = ApplicationProvider.getApplicationContext()
    private lateinit var accountStore: AccountStore
    private lateinit var viewModel: OnboardingViewModel
    private val events = mutableListOf<Event>()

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
        val remoteApi = ApiServiceProvider(module, configProvider, client, callAdapter, converter).get()

        // No credential service on this device: no password is saved, and saving one ends at once.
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
        val login = LoginWithMethod(LoginUseCase(session, CreateAccountUseCase(session, profile, ClearWidgetsUseCase(NoWidgets)), ErrorMapper(texts, CommonErrorHolder(texts))))
        val repository = OnboardingRepository(application.resources, environment)
        val analytics = CompositeTracker(emptyList())
        val features = OnboardingFeatureFactory(
            DispatchersProvider(),
            OnboardingContentLoader(analytics, repository, GetSavedCredentialsUseCase(session), login),
            CredentialsLoginWishMaker(onboarding2.OnboardingStateUpdater(repository), login),
            AnalyticsLoginWishMaker(analytics, login),
            analytics,
        )
        viewModel = OnboardingViewModel(SavedStateHandle(mapOf("ARG_INITIAL_DATA" to OnboardingContext(null))), features)
        viewModel.viewModelScope.launch { viewModel.events().collect { events += it } }
    }

    @After
    fun tearDown() = backend.stop()

    /** Runs the main looper until [done] holds, while the network answers on its own threads. */
    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out in ${viewModel.viewState().value}", done())
    }

    private fun typeAndLogIn(login: String, password: String) {
        runUntil { viewModel.viewState().value is ContentState.Content }
        viewModel.onWish(InputLoginWish(login))
        viewModel.onWish(InputPasswordWish(password))
        // The typing is on screen before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onWish(CredentialsLoginWish)
    }

    @Test
    fun theTypedCredentialsSignInAndTheAccountIsStored() {
        typeAndLogIn("anna@example.com", "secret1")
        runUntil { events.isNotEmpty() }

        assertEquals(listOf<Event>(NoEvent), events)
        assertNotNull(accountStore.findAccount())
    }

    @Test
    fun aWrongPasswordShowsTheBackendsErrorAndTheFormAgain() {
        typeAndLogIn("anna@example.com", "wrong")
        runUntil { events.isNotEmpty() && viewModel.viewState().value is ContentState.Content }

        assertEquals("Invalid credentials given.", (events.single() as ErrorEvent).error.message)
        val form = (viewModel.viewState().value as ContentState.Content).contentData
        assertEquals("wrong", form.passwordInputAction.input)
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
