package testing

import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.Context
import app.account.AccountCredentialStore
import app.account.AccountStore
import app.auth.login.LoginMethod
import app.context.ContextHolder
import app.core.AuthInterceptorFactory
import app.core.AuthorizationFrameworkImpl
import app.core.WebDataCleaner
import app.data.AuthDelegate
import app.data.ProfileRepositoryImpl
import app.errormapping.CommonErrorHolder
import app.errormapping.ErrorMapper
import app.local.UserIdLocal
import app.network.api.ClientInfo
import app.network.api.PreferencesApi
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
import com.soltevio.remote.model.user.UserRemoteImpl
import credentials.CredentialRequester
import credentials.GoogleIdCredentialRequester
import dagger.internal.Provider
import environment.PredefinedEnvironment
import kotlinx.coroutines.channels.Channel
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
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import platform.HttpClientFactory
import providers.AuthHttpClientFactory
import providers.HeaderInterceptorFactory
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * The backend stand-in on a free localhost port, the network layer wired over it as ComponentFactory
 * wires it (the base URL taken from the app.api.url setting), and LoginUseCase as the login screen
 * calls it. The tests that run a job against the backend share it; stop() ends the stand-in.
 */
internal class BackendSession(val application: Application, private val backend: BackendStandIn = startBackend()) {
    val environment: PredefinedEnvironment
    val accountStore: AccountStore
    val remoteApi: RemoteApi
    val session: AuthDelegate
    val login: LoginUseCase
    /**
     * One object serves both ErrorMapper and CommonErrorHolder in errorMapper(); the strings are
     * simply what its getters return.
     */
    val texts: ClientInfo = object : ClientInfo {
        override fun getClientId() = "Something went wrong."
        override fun getClientScope() = "No connection"
        override fun getClientSecret() = "Check your connection."
    }

    /**
     * Builds a new mapper on each call; init uses one for LoginUseCase, and tests can ask for
     * their own.
     */
    fun errorMapper() = ErrorMapper(texts, CommonErrorHolder(texts))

    init {
        environment = PredefinedEnvironment()
        val config = ApiConfig(environment.getApiUrl(), "test-agent", environment.getClientId(), false, { "pl" }, { "device-1" })
        accountStore = AccountStore(application, AccountManager.get(application))
        // The one token store handed to the auth header interceptor, the OAuth client and the
        // authenticator, so all three share the same credential store.
        val tokenStore = AccountCredentialStore(accountStore)
        val module = TlsProviders(null, null)
        // Each Provider lambda runs again on every get(), so each consumer that asks builds its
        // own factory or interceptor from the same config.
        val configProvider = Provider { config }
        val headers = Provider { HeaderInterceptorFactory(module, configProvider).get() }
        val logging = Provider { LoggingInterceptorFactory(module, configProvider).get() }
        val authHeader = Provider { AuthInterceptorFactory(5, { tokenStore }).get() }
        // A separate client passed to both AuthorizationRemoteImpl and the authenticator below,
        // apart from the main client's interceptor chain.
        val oAuth = HttpClientFactory({ tokenStore }, AuthHttpClientFactory(module, configProvider, 7)).get()
        val converter = Provider<Converter.Factory> { MoshiProvider(module, BitOps(module)).get() }
        val authClient = Provider { SwitchProvider(module, headers, logging, authHeader).get() as OkHttpClient }
        val refreshApi = ConverterApiProvider(module, configProvider, converter, authClient)
        val authenticator = RetrofitBuilderFactory({ oAuth }, { tokenStore }, { Channel(Channel.UNLIMITED) }, refreshApi)
        // The main client combines the header, logging and auth-header interceptors with the
        // authenticator; remoteApi is then built over it and the converter.
        val client = OkHttpClientProvider(module, headers, logging, authHeader, authenticator)
        val callAdapter = Provider { SessionProvider().get() as CallAdapter.Factory }
        remoteApi = ApiServiceProvider(module, configProvider, client, callAdapter, converter).get()

        // This device has no credential service, so offering to save the password ends at once.
        Shadow.extract<ShadowContextImpl>(application.baseContext).removeSystemService(Context.CREDENTIAL_SERVICE)
        // Registered before the activity below is built, so that activity's lifecycle reaches the
        // tracker that both credential requesters receive.
        val tracker = ActivityTracker()
        application.registerActivityLifecycleCallbacks(tracker.ActivityTrackingCallbacks())
        Robolectric.buildActivity(Activity::class.java).setup()
        session = AuthDelegate(
            AuthorizationRemoteImpl(remoteApi, oAuth),
            AuthorizationFrameworkImpl(accountStore, GoogleIdCredentialRequester(application, tracker), CredentialRequester(application, tracker)),
        )
        val profile = ProfileRepositoryImpl(UserRemoteImpl(remoteApi), UserIdLocal(PreferencesProvider(application)), WebDataCleaner(ContextHolder(application)))
        // ClearWidgetsUseCase gets NoWidgets, whose reset returns an empty list.
        login = LoginUseCase(session, CreateAccountUseCase(session, profile, ClearWidgetsUseCase(NoWidgets)), errorMapper())
    }

    /** Signs in as the stand-in's first account. */
    suspend fun signIn() = login(LoginMethod.UsernamePasswordMethod("anna@example.com", "secret1"))

    fun stop() = backend.stop()

    /**
     * startBackend is the constructor's default argument, so the property is set before init reads
     * the environment.
     */
    companion object {
        /** Starts a stand-in and points app.api.url at it; started before the app is created, the app's own graph reaches it too. */
        fun startBackend() = BackendStandIn().also { System.setProperty("app.api.url", "http://127.0.0.1:${it.start(0)}") }
    }

    /** The widget settings, with no widget placed: signing in updates none. */
    object NoWidgets : PreferencesApi {
        override suspend fun resetPreferences(): List<WidgetSettings> = emptyList()
        /**
         * Every method here except resetPreferences and getPreferences throws
         * IllegalStateException through error(), so a sign-in that called one would fail the test.
         */
        override suspend fun deletePreference(key: String) = error("not used")
        override suspend fun getPreferences(): Any = Unit
        override suspend fun reorderItems(order: IntArray) = error("not used")
        override suspend fun savePreferences(list: List<WidgetSettings.WidgetSettingsEntity>) = error("not used")
        override suspend fun setPreferenceEnabled(key: String, enabled: Boolean) = error("not used")
        override suspend fun syncPreferences() = error("not used")
        override suspend fun updatePreference(widgetSettingsEntity: WidgetSettings.WidgetSettingsEntity) = error("not used")
    }
}
