/*
 * Builds a subscription repository over a local database and a signed-in backend session, turns
 * the one non-primary subscription into the primary, and binds the configure-widget presenter to a
 * view that only records what showSettings receives. The test pumps the main looper until that
 * record appears, then checks that the listed primary entry and the preselected settings both
 * carry the new primary. tearDown closes the database and stops the session after each test.
 */
package widget.configure

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.Either
import app.core.PermissionStrings
import app.data.SubscriptionRepositoryImpl
import app.core.DatabaseProvider
import app.local.LocalStore
import app.local.SubscriptionLocal
import app.injection.appComponent
import app.widget.ClearWidgetsUseCase
import app.widget.SubscriptionListUseCase
import app.widget.UpdateWidgetDataUseCase
import app.widget.configure.ConfigureWidgetView
import app.widget2.ConfigureWidgetSubscription
import app.widget2.FontColor
import app.widget2.WidgetSettings
import app.widget2.WidgetSize
import com.soltevio.cache.db.MobileVikingsLocalDatabase
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendSession
import java.time.Duration

/**
 * The widget's configuration screen against the backend stand-in, signed in: a newly placed widget
 * is offered the user's subscriptions with the primary one chosen.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigureWidgetPresenterTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a new instance for each test, so each test opens its own database here and
     * tearDown closes it.
     */
    private val database = DatabaseProvider(LocalStore(), Provider<Context> { application }).get() as MobileVikingsLocalDatabase
    /**
     * tearDown stops this without checking, so every test must assign it before anything else can
     * fail.
     */
    private lateinit var backend: BackendSession

    @After
    fun tearDown() {
        backend.stop()
        database.close()
    }

    @Test
    fun aNewWidgetGetsThePrimarySubscription() {
        backend = BackendSession(application)
        runBlocking { backend.signIn() }
        val subscriptions = SubscriptionRepositoryImpl(SubscriptionRemoteImpl(backend.remoteApi), SubscriptionLocal(database), PermissionStrings(application))
        val list = SubscriptionListUseCase(subscriptions, backend.errorMapper())
        // The user's second number becomes the primary one, so it is not simply the first listed.
        val second = runBlocking { (list.execute() as Either.Success).value.single { !it.isPrimary }.subscriptionContext }
        // This runs before binding, so the presenter's first load already sees the changed
        // primary.
        runBlocking { subscriptions.changePrimarySubscription(second.subscriptionUuid.uuid) }
        val presenter = ConfigureWidgetPresenter(UseCases(list, UpdateWidgetDataUseCase(appComponent(application).navigationFlow, BackendSession.NoWidgets, ClearWidgetsUseCase(BackendSession.NoWidgets))))
        var shown: Pair<List<ConfigureWidgetSubscription>, WidgetSettings>? = null
        presenter.bind(object : ConfigureWidgetView {
            override fun showLoading() = Unit
            override fun showSettings(numbers: List<ConfigureWidgetSubscription>, widgetSettings: WidgetSettings, availableThemeOptions: List<FontColor>) {
                shown = numbers to widgetSettings
            }
            // Rethrowing makes an error reported to the view surface as an exception instead of
            // leaving shown null.
            override fun showError(error: Throwable) = throw error
            override fun showNumberPicker(selected: Int, numbers: List<ConfigureWidgetSubscription>) = Unit
            override fun notifyWidgetUpdated() = Unit
        }, ConfigureWidgetState(7, WidgetSize.Small))
        // Up to 50 rounds, each advancing the looper clock 100 ms and sleeping 20 ms: at most 5 s
        // of looper time and about 1 s of wall time, and the sleep lets work on other threads post
        // its result.
        for (step in 0 until 50) {
            if (shown != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val (numbers, settings) = shown!!
        assertEquals(second, numbers.single { it.isPrimary }.subscriptionContext)
        assertEquals(second, settings.subscriptionContext)
    }
}
