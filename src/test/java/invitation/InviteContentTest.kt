package invitation

import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.account.AccountCredentialStore
import app.account.AccountStore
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
import app.local.UserIdLocal
import app.network.api.ClientInfo
import app.network.api.InvitationApi
import app.network.api.PreferencesApi
import app.prefs.PreferencesProvider
import app.remote.ApiConfig
import app.usecases.auth.CreateAccountUseCase
import app.usecases.auth.LoginUseCase
import app.viewstate.ActivityTracker
import app.widget.ClearWidgetsUseCase
import app.widget4.WidgetSettings
import backend.BackendStandIn
import bits.BitOps
import com.soltevio.remote.model.auth.AuthorizationRemoteImpl
import com.soltevio.remote.model.mgm.MgmRemoteImpl
import com.soltevio.remote.model.user.UserRemoteImpl
import credentials.CredentialRequester
import credentials.GoogleIdCredentialRequester
import dagger.internal.Provider
import environment.PredefinedEnvironment
import java.time.Clock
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

/**
 * The invite-a-crew-member screen's content against the backend stand-in, signed in and with the
 * network layer wired as in CouponUseCasesTest: the invite's share link ends the message, and the
 * get-a-SIM page opens as the backend asks.
 */
@RunWith(RobolectricTestRunner::class)
class InviteContentTest {
    private val backend = BackendStandIn()
    private val application: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theInviteMessageEndsWithTheShareLinkAndTheSimPageIsAuthorized() = runBlocking {
        System.setProperty("app.api.url", "http://127.0.0.1:${backend.start(0)}")
        val environment = PredefinedEnvironment()
        val config = ApiConfig(environment.getApiUrl(), "test-agent", environment.getClientId(), false, { "pl" }, { "device-1" })
        val accountStore = AccountStore(application, AccountManager.get(application))
        val tokenStore = AccountCredentialStore(accountStore)
        val module = TlsProviders(null, null)
        val configProvider = Provider { config }
        val headers = Provider { HeaderInterceptorFactory(module, configProvider).get() }
        val logging = Provider { LoggingInterceptorFactory(module, configProvider).get() }
        val authHeader = Provider { AuthInterceptorFactory(5, { tokenStore }).get() }
        val oAuth = HttpClientFactory({ tokenStore }, AuthHttpClientFactory(module, configProvider, 7)).get()
        val converter = Provider<Converter.Factory> { MoshiProvider(module, BitOps(module)).get() }
        val authClient = Provider { SwitchProvider(module, headers, logging, authHeader).get() as OkHttpClient }
        val authenticator = RetrofitBuilderFactory({ oAuth }, { tokenStore }, { Channel(Channel.UNLIMITED) }, ConverterApiProvider(module, configProvider, converter, authClient))
        val client = OkHttpClientProvider(module, headers, logging, authHeader, authenticator)
        val remoteApi = ApiServiceProvider(module, configProvider, client, Provider { SessionProvider().get() as CallAdapter.Factory }, converter).get()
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
        val errors = ErrorMapper(texts, CommonErrorHolder(texts))
        LoginUseCase(session, CreateAccountUseCase(session, profile, ClearWidgetsUseCase(NoWidgets)), errors)(
            LoginMethod.UsernamePasswordMethod("anna@example.com", "secret1")
        )

        val invite = InvitationShareHandlerAdaptee(InvitationApi(MgmRemoteImpl(remoteApi), application.resources), Clock.systemUTC(), errors)
        val content = (invite.invite() as Either.Success).value

        assertEquals(true, content.invitationMessage.startsWith("Join my crew"))
        assertEquals(true, content.invitationMessage.matches(Regex(".* https://invite\\.localhost/\\S+")))
        assertEquals(true, content.getSimForFriendLink.startsWith("https://shop.localhost/sim-for-friend"))
        assertEquals(true, content.isBrowserFullScreen)
        assertEquals("Allow", content.accessContactsAllowContactsAction)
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
