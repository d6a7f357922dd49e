package app.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import app.R
import app.core.Either
import app.injection.appComponent
import app.widget2.WidgetSize
import app.widget4.WidgetSettings as StoredWidgetSettings
import backend.BackendStandIn
import com.soltevio.ui.widget.VikingDefaultAppWidgetProvider
import com.soltevio.ui.widget.configure.ConfigureDefaultWidgetActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendSession
import java.time.Duration

/**
 * The home-screen widget's data: placed and set up on its configure screen by a signed-in user, the
 * widget is updated by the app's own graph from the backend stand-in and shows the user's usage.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetDataTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendSession.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    private val application: Application = ApplicationProvider.getApplicationContext()

    private fun idleUntil(done: () -> Boolean) {
        for (step in 0 until 150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(40)
        }
    }

    @Test
    fun aConfiguredWidgetShowsTheUsersSubscription() {
        val session = BackendSession(application, backend)
        runBlocking { session.signIn() }
        val widgets = shadowOf(AppWidgetManager.getInstance(application))
        val widgetId = widgets.createWidget(VikingDefaultAppWidgetProvider::class.java, R.layout.widget_calendar_status)

        // The configure screen, as the launcher opens it for the new widget: the user saves the
        // settings it offers (the primary subscription).
        val configure = Robolectric.buildActivity(
            ConfigureDefaultWidgetActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId),
        ).setup().get()
        idleUntil { configure.presenter.currentState().widgetData.subscriptionContext != null }
        configure.findViewById<View>(com.soltevio.R.id.actionButton).performClick()

        val rows = { widgets.getViewFor(widgetId).findViewById<LinearLayout>(R.id.event_view).childCount }
        idleUntil { rows() > 0 }

        val primary = runBlocking {
            (SubscriptionListUseCase(appComponent(application).getSubscriptionApi(), session.errorMapper()).execute() as Either.Success)
                .value.single { it.isPrimary }
        }
        val repository = appComponent(application).getWidgetsRepository()
        val stored = runBlocking { repository.reorderItems(intArrayOf(widgetId)) }.single() as StoredWidgetSettings.WidgetSettingsEntity
        assertEquals(primary.subscriptionContext.subscriptionUuid, stored.subscriptionUuid)
        assertEquals(WidgetSize.Large.id, stored.widgetSizeId)
        // The stand-in's widget answer for the primary subscription has two usage rows (balance, data).
        assertEquals(2, rows())
        assertEquals(View.GONE, widgets.getViewFor(widgetId).findViewById<View>(R.id.refresh_root).visibility)
        // The info is kept: the widget's next start finds it cached.
        assertTrue(runBlocking { repository.deletePreference(primary.subscriptionContext.subscriptionUuid.uuid) })
    }
}
