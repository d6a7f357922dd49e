/*
 * Builds the application-wide dependencies from the Application and the framework config holder,
 * and hands them out through the AppDependencies getters. Most fields are memoized providers that
 * chain off each other: context and application feed accountManager and then networkConfig, and
 * sdkVersion and packageName feed userAgent. Lambdas read other fields only on get(). Fields
 * passed directly as values must sit above their users, because Kotlin initialises properties in
 * textual order and a later field would still be null. Examples are context into deviceId and
 * language, and environment into appId.
 */
package app.di3

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.os.Build
import app.startup.FrameworkConfigHolder
import app.checks.NullChecks
import app.remote.ApiConfig
import app.remote.TokenStore
import app.account.AccountCredentialStore
import app.account.AccountStore
import app.config.AppIdFactory
import app.startup.ServiceProvider
import encoding.Base64Decoder
import app.framework.ContextFactory
import app.core.TypeRegistry
import app.hooks.InjectionModule
import app.helpers.EncoderHandler
import app.helpers.EnvironmentProvider
import dagger.internal.Provider as DependencyProvider
import app.inject.Memoizer
import app.keys.LanguageProvider
import environment.EnvironmentConfig
import environment.EnvironmentPreferences
import app.net.PackageInfoFactory
import app.runtime.RuntimeUtils
import kotlinx.coroutines.channels.Channel
import app.viewstate.ActivityTracker

// Application-wide graph; memoized providers create each dependency only once.
internal class AppComponent(
    appConfig: Application,
    private val config: FrameworkConfigHolder,
    runtime: RuntimeUtils
) : AppDependencies {

    private val context: DependencyProvider<Context> =
        Memoizer.memoize(
            ContextFactory(appConfig)
        )

    /**
     * EnvironmentPreferences is built inside a plain provider, so it reads context only when the
     * environment is first requested. Memoizing the outer provider keeps it to a single instance.
     */
    private val environment: DependencyProvider<EnvironmentConfig> =
        Memoizer.memoize(
            EnvironmentProvider(DependencyProvider { EnvironmentPreferences(context.get()) })
        )

    /**
     * This provider is not memoized, so each get() runs ServiceProvider again. getImageLoader
     * passes this provider itself, not a value, to ApiConfig.
     */
    @Suppress("UNCHECKED_CAST")
    private val deviceId: DependencyProvider<String> =
        ServiceProvider(config, context, 0) as DependencyProvider<String>

    private val sdkVersion: DependencyProvider<String> =
        Memoizer.memoize(DependencyProvider { Build.MANUFACTURER + " - " + Build.DEVICE })

    private val packageName: DependencyProvider<String> =
        Memoizer.memoize(PackageInfoFactory(1, config))

    /**
     * The first get resolves sdkVersion and packageName once. For example, it gives the app token
     * followed by "(<manufacturer> - <device>; Android <packageName value>)".
     */
    private val userAgent: DependencyProvider<String> =
        Memoizer.memoize(
            DependencyProvider {
                "SampleApp/4.28.0.12742 (${sdkVersion.get()}; Android ${packageName.get()})"
            }
        )

    private val language: LanguageProvider =
        LanguageProvider(config, context, 1)

    private val debuggable: DependencyProvider<Boolean> =
        Memoizer.memoize(EncoderHandler(1, appConfig))

    /**
     * A second memoized ContextFactory over the same Application, separate from the one behind
     * context; accountManager and the activity tracker read this one.
     */
    private val application: DependencyProvider<Application> =
        Memoizer.memoize(ContextFactory(appConfig))

    private val accountManager: DependencyProvider<AccountManager> =
        Memoizer.memoize(DependencyProvider { AccountManager.get(application.get()) })

    /**
     * The AccountStore takes the memoized context and accountManager, so the first
     * getNetworkClient builds both wrappers once.
     */
    private val networkConfig: DependencyProvider<TokenStore> =
        Memoizer.memoize(DependencyProvider { AccountCredentialStore(AccountStore(context.get(), accountManager.get())) })

    private val eventStream: DependencyProvider<Channel<Unit>> =
        Memoizer.memoize(InjectionModule(appConfig))

    private val appId: DependencyProvider<String> =
        Memoizer.memoize(AppIdFactory(appConfig, environment))

    /**
     * Registration sits inside the memoized lambda, so it runs once, on the first getClock.
     * Lifecycle events from before that call never reach the tracker.
     */
    private val clock: DependencyProvider<ActivityTracker> =
        Memoizer.memoize(DependencyProvider {
            // Registers the tracker's callbacks on the application, so it follows every activity.
            ActivityTracker().also { application.get().registerActivityLifecycleCallbacks(it.ActivityTrackingCallbacks()) }
        })

    override fun isDebuggable(): Boolean =
        debuggable.get()

    override fun getContext(): Context =
        context.get()

    override fun getClock(): ActivityTracker =
        clock.get()

    override fun getApplication(): Application =
        application.get()

    override fun getEnvironment(): EnvironmentConfig =
        environment.get()

    /**
     * Builds a new ApiConfig on each call from cached parts: the API URL and client id, user
     * agent, debuggable flag, language provider and the deviceId provider itself.
     */
    override fun getImageLoader(): ApiConfig {

        val env = environment.get()
        val oauth = deviceId
        val device = userAgent.get()
        val _debug = debuggable.get()

        return ApiConfig(
            env.getApiUrl(),
            device,
            env.getClientId(),
            _debug,
            language,
            oauth,
        )
    }

    override fun getAccountManager(): AccountManager =
        accountManager.get()

    override fun getAppId(): String =
        appId.get()

    /**
     * Not cached here: every call reads config.frameworkConfig again and runs it through
     * NullChecks.checkFromProvides before returning it.
     */
    override fun getPreferences(): TypeRegistry {
        val preferences = config.frameworkConfig
        NullChecks.checkFromProvides(preferences)
        return preferences
    }

    override fun getNetworkClient(): TokenStore =
        networkConfig.get()

    override fun getBuildFlavor(): Base64Decoder =
        Base64Decoder()

    override fun getEventStream(): Channel<Unit> =
        eventStream.get()

}
