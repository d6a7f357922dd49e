/*
 * Sets up process-wide services when the application starts. It injects its dependencies first,
 * because every later step reads the injected lateinit fields. It then starts push notifications
 * with a click listener and launches one background job for global events and one main-thread job
 * that applies the theme. After that it initialises the Branch SDK at most once and registers a
 * callback for changes to the default network.
 */
package com.soltevio

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import branch.BranchLogger
import branch.BranchSdk
import branch.BranchUtil
import com.onesignal.OneSignal
import app.core.BaseApplication
import app.core.ThemeModeController
import app.data.ThemeRepositoryImpl
import app.local.AppThemeConfigLocal
import app.prefs.PreferencesProvider
import app.theme.setupThemeInvokeContinuation
import app.host.InitializeGlobalEventsJob
import app.host.LogoutDependencies
import app.host.WidgetProviderMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.notification2.NotificationClickHandler
import preinstall.PreinstallHelper
import widget.NetworkAvailabilityCallback

open class MobileVikingsApplication : BaseApplication() {

  @Inject
  lateinit var globalEventsInitializer: LogoutDependencies

  @Inject
  lateinit var notificationOpenedHandler: NotificationClickHandler

  @Inject
  lateinit var pushNotificationInitializer: Pair<Context, String>

  val frameworkConfig: WidgetProviderMapper = WidgetProviderMapper()

  /**
   * Returns the same mapper instance that onCreate hands to the global events job.
   */
  override fun createDatabase(): WidgetProviderMapper = frameworkConfig

  @Inject
  lateinit var connectivityMonitor: NetworkAvailabilityCallback

  /**
   * The injector is built on first access, which is the injection call in onCreate.
   */
  val injector = lazy {
    createInjector(this)
  }

  override fun onCreate() {
    super.onCreate()
//    INJECT APPLICATION DEPENDENCIES
    injector.value.injectApplication(this@MobileVikingsApplication)

//    INITIALIZE ONESIGNAL
    val initializer = pushNotificationInitializer
    val clickHandler = notificationOpenedHandler
    // The lateinit fields are read only after injection. The casts throw ClassCastException if
    // first is not a Context or second is not a String.
    OneSignal.initWithContext(
      initializer.first as Context,
      initializer.second as String
    )
    OneSignal.Notifications.addClickListener(clickHandler)

//    FRAMEWORK INITIALIZATION
    val eventsInitializer = globalEventsInitializer
    val config = frameworkConfig
    // The job runs on a background dispatcher in GlobalScope, so it is not cancelled with any
    // component and may still be running after onCreate returns.
    GlobalScope.launch {
      InitializeGlobalEventsJob(eventsInitializer, config).run()
    }
    // The theme the user chose is applied again at each start.
    GlobalScope.launch(Dispatchers.Main) {
      setupThemeInvokeContinuation(ThemeRepositoryImpl(AppThemeConfigLocal(PreferencesProvider(this@MobileVikingsApplication)), ThemeModeController(this@MobileVikingsApplication)))
    }

//    BRANCH SDK INITIALIZATION
    synchronized(BranchSdk::class.java) {
      // The null check happens inside a lock on the SDK class, so only one caller creates the
      // instance, even when several calls race.
      if (BranchSdk.instance == null) {
        //if we are debuggable, enable debug logging
        if (BranchUtil.isDebuggable(this)) {
          BranchLogger.level = BranchLogger.LogLevel.DEBUG
          BranchLogger.enabled = true
          val message = BranchSdk.message
          if (message.isNotEmpty()) {
            Log.i("BranchSDK", message)
          }
        }

        val deferred = BranchUtil.isDeferred(this)
        BranchLogger.v("deferInitForPluginRuntime $deferred")
        // When initialisation is deferred, the SDK is also marked as initialised right away.
        BranchSdk.deferInit = deferred
        if (deferred) {
          BranchSdk.initialized = deferred
        }

        BranchUtil.prepareEnvironment(this)
        BranchUtil.prepareSession(this)
        // The cached state is computed only after the environment and session have been prepared.
        BranchUtil.cachedState = BranchUtil.computeState(this)

        val instance = BranchSdk.init(this, BranchUtil.readKey(this))
        BranchSdk.instance = instance
        PreinstallHelper.checkPreinstallApps(instance, this)
      }
    }

//    CONNECTIVITY MONITORING INITIALIZATION
    val connectivityManager =
      connectivityMonitor.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // This needs the network-state permission, and from then on the callback receives changes to
    // the system default network.
    connectivityManager.registerDefaultNetworkCallback(connectivityMonitor)
  }
}
