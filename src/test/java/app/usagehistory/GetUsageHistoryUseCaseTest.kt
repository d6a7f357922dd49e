package app.usagehistory

import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.account.AccountCredentialStore
import app.account.AccountStore
import app.api.SharingFramework
import app.auth.login.LoginMethod
import app.context.ContextHolder
import app.core.AuthInterceptorFactory
import app.core.AuthorizationFrameworkImpl
import app.core.Either
import app.core.WebDataCleaner
import app.data.AuthDelegate
import app.data.ProfileRepositoryImpl
import app.data.SharingDelegate
import app.di.DialCodeProvider
import app.di.PhoneNumberState
import app.domain.SharingFeedEntity
import app.errormapping.CommonErrorHolder
import app.errormapping.ErrorMapper
import app.format.FileSizeFormatter
import app.home.section.SubscriptionContext
import app.local.UserIdLocal
import app.lorritro.LorriTroItem
import app.lorritro.SharingStatus
import app.network.api.ClientInfo
import app.network.api.PhoneNumberRepository
import app.network.api.PreferencesApi
import app.network.api.ResponseParser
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
import com.soltevio.remote.model.torriLin.TorriLinRemoteImpl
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
import org.junit.Assert.assertTrue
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
import java.util.Locale

/**
 * The data-sharing history against the backend stand-in, signed in and with the network layer
 * wired as in CouponUseCasesTest: a share that the backend took shows up as a sent entry.
 */
@RunWith(RobolectricTestRunner::class)
class GetUsageHistoryUseCaseTest {
    private val backend = BackendStandIn()
    private val application: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aSharedPackageIsListedAsSentWithoutTheCountryCode() = runBlocking {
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
        val refreshApi = ConverterApiProvider(module, configProvider, converter, authClient)
        val authenticator = RetrofitBuilderFactory({ oAuth }, { tokenStore }, { Channel(Channel.UNLIMITED) }, refreshApi)
        val client = OkHttpClientProvider(module, headers, logging, authHeader, authenticator)
        val callAdapter = Provider { SessionProvider().get() as CallAdapter.Factory }
        val remoteApi: RemoteApi = ApiServiceProvider(module, configProvider, client, callAdapter, converter).get()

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
        val errors = ErrorMapper(ErrorTexts, CommonErrorHolder(ErrorTexts))
        LoginUseCase(session, CreateAccountUseCase(session, profile, ClearWidgetsUseCase(NoWidgets)), errors)(
            LoginMethod.UsernamePasswordMethod("anna@example.com", "secret1")
        )
        val uuid = (remoteApi.getMySubscriptions() as Either.Success).value.subscriptions.first().uuid

        val sharing = SharingDelegate(TorriLinRemoteImpl(remoteApi), SharingTexts)
        sharing.shareGb(uuid, SharingFeedEntity("48600700800", 2048L * 1024 * 1024))
        val history = GetUsageHistoryUseCase(
            sharing, FileSizeFormatter(Locale.US), errors, PhoneNumberState(NoContacts, PolishDialCode), DialCodeProvider(PolishDialCode),
        ).loadUsageHistory(SubscriptionContext(SubscriptionUuid(uuid))) as Either.Success

        assertEquals("+48", history.value.countryCodeWithPlus)
        val item: LorriTroItem = history.value.histories.single()
        assertEquals("600700800", item.phoneNumber)
        assertEquals("2 GB", item.amount)
        assertEquals("Sent" to SharingStatus.Finished, item.statusText to item.status)
        assertTrue(item.date, item.date.matches(Regex("""\d\d\.\d\d\.\d{4}""")))
    }

    private object PolishDialCode : PhoneNumberRepository {
        override fun getLabel() = "48"
    }

    private object NoContacts : ResponseParser {
        override suspend fun parseResponse(): List<contacts.ContactEntity> = error("not used")
    }

    private object ErrorTexts : ClientInfo {
        override fun getClientId() = "Something went wrong."
        override fun getClientScope() = "No connection"
        override fun getClientSecret() = "Check your connection."
    }

    /** The sharing screens' texts, as the app's resources would give them. */
    private object SharingTexts : SharingFramework {
        override fun infoTitle() = "Share data"
        override fun availableDataLabel() = "Available"
        override fun renewalDateLabel() = "Renews on"
        override fun renewalLimitDateText() = "Limit renews"
        override fun activateRecurringSubscriptionLabel() = "Activate"
        override fun shareDataLabel() = "Share"
        override fun elviTiaLabel() = "Top up"
        override fun continueLabel() = "Continue"
        override fun quantitiesTitle() = "How much?"
        override fun sharedDataLabel() = "Shared"
        override fun limitExceededLabel() = "Limit reached"
        override fun recipientTitle() = "To whom?"
        override fun recipientInputLabel() = "Phone number"
        override fun summaryTitle() = "Summary"
        override fun dataToShareSubtitle() = "Data"
        override fun recipientSubtitle() = "Recipient"
        override fun fromPhoneNumberLabel() = "From"
        override fun actionLabel() = "Share"
        override fun closeActionLabel() = "Close"
        override fun nextActionLabel() = "Next"
        override fun getTopUpActionLabel() = "Top up"
        override fun getDefaultActionLabel() = "Continue"
        override fun finishedStatusText() = "Sent"
        override fun failedStatusText() = "Failed"
        override fun pendingStatusText() = "Pending"
        override fun emptyHistoryTitle() = "Nothing shared yet"
        override fun emptyHistoryMessage() = "Your shares show here."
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
