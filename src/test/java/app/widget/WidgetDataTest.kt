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
import app.errormapping.CommonErrorHolder
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.injection.appComponent
import app.network.api.ClientInfo
import app.network.api.PreferencesApi
import app.plans.SubscriptionUuid
import app.ui.state.Msisdn
import app.widget2.FontColor
import app.widget2.WidgetInfo
import app.widget2.WidgetSettings
import app.widget2.WidgetSize
import app.widget4.WidgetInfoEntity
import app.widget4.WidgetInfoEntity.DetailsEntity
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
import org.robolectric.shadows.ShadowAppWidgetManager
import testing.BackendSession
import widget.BaseWidgetProvider
import java.lang.reflect.Proxy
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

    /**
     * Polls done up to 150 times, with the result checked before each round. Each round advances
     * the main looper's clock by 100 ms and sleeps 40 ms in real time so work on other threads can
     * progress. That bounds the wait at about 15 s of looper time and 6 s of wall time. On timeout
     * it returns without failing, so the assertions that follow report what was not reached.
     */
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
        val widgetId = placeDefaultWidget(widgets)

        // The configure screen, as the launcher opens it for the new widget: the user saves the
        // settings it offers (the primary subscription).
        val configure = Robolectric.buildActivity(
            ConfigureDefaultWidgetActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId),
        ).setup().get()
        // The action button is pressed only once the presenter's state holds a subscription
        // context, so the save has a subscription to store.
        idleUntil { configure.presenter.currentState().widgetData.subscriptionContext != null }
        configure.findViewById<View>(com.soltevio.R.id.actionButton).performClick()

        // Reads the widget's view anew on each call, so it sees the layout left by the latest
        // update rather than the one created when the widget was placed.
        val rows = { widgets.getViewFor(widgetId).findViewById<LinearLayout>(R.id.event_view).childCount }
        idleUntil { rows() > 0 }

        // The primary subscription is fetched separately through SubscriptionListUseCase with the
        // app graph's subscription API, and the stored settings must name its uuid.
        val primary = runBlocking {
            (SubscriptionListUseCase(appComponent(application).getSubscriptionApi(), session.errorMapper()).execute() as Either.Success)
                .value.single { it.isPrimary }
        }
        val repository = appComponent(application).getWidgetsRepository()
        // reorderItems hands back the stored settings for the given ids. The cast expects the
        // entity kind saved for a configured widget; any other kind fails the test here.
        val stored = runBlocking { repository.reorderItems(intArrayOf(widgetId)) }.single() as StoredWidgetSettings.WidgetSettingsEntity
        assertEquals(primary.subscriptionContext.subscriptionUuid, stored.subscriptionUuid)
        assertEquals(WidgetSize.Large.id, stored.widgetSizeId)
        // The stand-in's widget answer for the primary subscription has two usage rows (balance, data).
        assertEquals(2, rows())
        // With usage rows shown, the refresh area is hidden; in the not-set-up test below it is
        // the view that stays visible.
        assertEquals(View.GONE, widgets.getViewFor(widgetId).findViewById<View>(R.id.refresh_root).visibility)
        // The info is kept: the widget's next start finds it cached.
        assertTrue(runBlocking { repository.deletePreference(primary.subscriptionContext.subscriptionUuid.uuid) })
    }

    @Test
    fun aPlacedWidgetNotSetUpYetDoesNotShowItselfLoading() {
        runBlocking { BackendSession(application, backend).signIn() }
        val widgets = shadowOf(AppWidgetManager.getInstance(application))
        val widgetId = placeDefaultWidget(widgets)

        // The launcher updates the widget before its configure screen has saved any settings.
        application.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(application.packageName).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId)))
        // Reads one view's visibility in the widget's current layout. The wait stops as soon as
        // either view is hidden, so the assertions then tell which state was reached.
        val shown = { id: Int -> widgets.getViewFor(widgetId).findViewById<View>(id).visibility }
        idleUntil { shown(R.id.load_text_view) == View.GONE || shown(R.id.refresh_root) == View.GONE }
        // Nothing is loading for it: no loading text, its icon instead.
        assertEquals(View.GONE, shown(R.id.load_text_view))
        assertEquals(View.VISIBLE, shown(R.id.refresh_root))
    }

    @Test
    fun rowsTakeTheirTypeFromTheIconAndLabelsTheirKind() {
        // The first property has icon " SMS " (upper case, padded), no flag and no unit. The
        // second has icon "wallet", flag true, no label and unit PLN. The expected rows turn each
        // null flag into false and each null label or unit into an empty string.
        val entity = WidgetInfoEntity(
            true, "Plan 20", DetailsEntity(
                null,
                listOf(DetailsEntity.PropertiesItemEntity(" SMS ", null, "Texts", "10", null), DetailsEntity.PropertiesItemEntity("wallet", true, null, "5.00", "PLN")),
                null, null, listOf(DetailsEntity.LabelsItemEntity("CHECKED", "Active")),
            ), "active", Msisdn("600 100 200", ""), "uuid-1",
        )
        // A dynamic proxy implements PreferencesApi. Only setPreferenceEnabled with "uuid-1"
        // answers, with the entity; any other call throws with the method's name, so the test
        // fails if the use case calls anything else.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferencesApi::class.java)) { _, method, args ->
            if (method.name == "setPreferenceEnabled" && args[0] == "uuid-1") Either.Success(entity) else error(method.name)
        } as PreferencesApi
        // The ErrorMapper and CommonErrorHolder take their texts from this ClientInfo. None of the
        // texts is asserted, since the fetch succeeds.
        val texts = object : ClientInfo {
            override fun getClientId() = "Something went wrong."
            override fun getClientScope() = "No connection"
            override fun getClientSecret() = "Check your connection."
        }
        val useCase = GetWidgetInfoUseCase(appComponent(application).getNavigationFlow(), repository, WidgetInfoFactory(), ErrorMapper(texts, CommonErrorHolder(texts)))

        // FetchWidgetInfoCoroutine is invoked as a function and returns the requested subscription
        // uuid paired with the use case's result.
        val (uuid, result) = runBlocking { FetchWidgetInfoCoroutine(useCase, GetWidgetInfoUseCase.Params(true, SubscriptionUuid("uuid-1")))() }

        assertEquals(SubscriptionUuid("uuid-1"), uuid)
        val content = (result as Either.Success).value.content
        // An icon is matched whatever its case and spaces; one no line type knows counts as data.
        assertEquals(
            listOf(
                WidgetInfo.WidgetInfoContent.WidgetInfoRow(WidgetInfo.LineType.Sms, false, "Texts", "10", ""),
                WidgetInfo.WidgetInfoContent.WidgetInfoRow(WidgetInfo.LineType.Data, true, "", "5.00", "PLN"),
            ),
            content.properties,
        )
        // The label kind "CHECKED" maps to LabelType.Checked, and its text passes through
        // unchanged.
        assertEquals(listOf(WidgetInfo.WidgetInfoContent.WidgetInfoLine(WidgetInfo.LabelType.Checked, "Active")), content.labels)
        // The content's price plan comes out as an empty string for this entity, not null.
        assertEquals("", content.pricePlan)
    }

    @Test
    fun aWidgetNotSetUpGetsDefaultsFlaggedAndASetUpOneItsStoredSettings() {
        val repository = appComponent(application).getWidgetsRepository()
        // Settings are stored for widget 5 only, so widget 3 has nothing stored.
        runBlocking { repository.updatePreference(StoredWidgetSettings.WidgetSettingsEntity(5, SubscriptionUuid("uuid-1"), FontColor.Light.id, WidgetSize.Custom2x1.id)) }

        val settings = runBlocking { ScreenDispatcher(repository, 0, EntityMapper(WidgetSettingsHolder())).fetchMapped(intArrayOf(3, 5)) }

        // Widget 3, with nothing stored, gets the defaults (no subscription, DarkWithBackground,
        // Small) with the flag true. Widget 5 gets its stored uuid, Light and Custom2x1 with the
        // flag false, in the order the ids were given.
        assertEquals(
            listOf(
                WidgetSettings(3, null, FontColor.DarkWithBackground, true, WidgetSize.Small),
                WidgetSettings(5, SubscriptionContext(SubscriptionUuid("uuid-1")), FontColor.Light, false, WidgetSize.Custom2x1),
            ),
            settings,
        )
    }

    /** The user places the default widget; Robolectric hands a broadcast for one provider to every manifest receiver of its action, Android gives it to the named provider alone, so the other sizes' providers leave. */
    private fun placeDefaultWidget(widgets: ShadowAppWidgetManager): Int {
        shadowOf(application).registeredReceivers
            .map { it.broadcastReceiver }
            .filter { it is BaseWidgetProvider && it !is VikingDefaultAppWidgetProvider }
            .forEach { application.unregisterReceiver(it) }
        // createWidget inflates the given layout as the new widget's first view and returns its
        // id, which the tests pass to getViewFor.
        return widgets.createWidget(VikingDefaultAppWidgetProvider::class.java, R.layout.widget_calendar_status)
    }
}
