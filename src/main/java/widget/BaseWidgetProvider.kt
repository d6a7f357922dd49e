/*
 * Base home-screen widget provider that turns system widget callbacks into wishes and draws the
 * states sent back through render. Each broadcast enters onReceive, which fills the injected
 * presenter, stores the context and widget manager, and binds the presenter with an idle model
 * before any wish is sent. Callbacks push wishes onto one event channel that is exposed as events.
 * Render reads the stored context and manager, builds a layout chosen by concrete subclass for
 * every widget in the content, and pushes its views to the widget manager.
 */
package widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT
import android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH
import android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT
import android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import app.injection.appComponent
import events.EventChannel
import io.reactivex.rxjava3.core.Observable
import app.mvi.ScreenContract
import app.util2.DimensionUtils
import app.util2.NoOpLogger
import app.widget2.WidgetSize
import app.widget2.WidgetStatus
import app.widget3.CompactStatusWidget
import app.widget3.DetailedStatusWidget
import com.soltevio.ui.widget.Viking1x1AppWidgetProvider
import com.soltevio.ui.widget.Viking2x1AppWidgetProvider
import com.soltevio.ui.widget.VikingDefaultAppWidgetProvider
import com.soltevio.ui.widget.VikingSmallAppWidgetProvider
import javax.inject.Inject
import widget2.AppWidgetOptionsChangedWish
import widget2.DeleteWidgetsWish
import widget2.ManualRefreshWish
import widget2.UpdateWidgetsWish
import widget2.Content
import widget2.WidgetIdle
import widget2.WidgetPresentationModel
import widget2.WidgetPresenter
import widget2.WidgetState
import widget2.WidgetWish

abstract class BaseWidgetProvider : AppWidgetProvider(), ScreenContract<WidgetWish, WidgetState, Nothing> {

    /**
     * Set inside onReceive before the presenter is bound; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: WidgetPresenter

    /**
     * Single channel that every callback writes its wish into; events hands it out unchanged.
     */
    private val stateRelay = EventChannel<WidgetWish>()

    final override val events: Observable<WidgetWish> get() = stateRelay

    /**
     * Size declared by each subclass; render writes it into every widget's settings before
     * building the layout.
     */
    abstract val style: WidgetSize

    /**
     * WidgetIdle draws nothing; Content updates each listed widget in turn, so an empty list
     * updates none.
     */
    final override fun render(state: WidgetState) {
        when (state) {
            WidgetIdle -> return
            is Content -> state.widgetsContent.forEach { data ->
                val widgetId = data.settings.widgetId
                // The options hold the widget's current bounds in dp, read fresh on every render.
                val options = appWidgetManager.getAppWidgetOptions(widgetId)

                // Landscape pairs the maximum width with the minimum height, portrait the minimum
                // width with the maximum height, and both values are converted to pixels.
                val (widgetWidth, widgetHeight) = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    val landscapeWidth = DimensionUtils.dpToPx(context, options.getInt(OPTION_APPWIDGET_MAX_WIDTH))
                    val landscapeMinHeight = DimensionUtils.dpToPx(context, options.getInt(OPTION_APPWIDGET_MIN_HEIGHT))
                    landscapeWidth to landscapeMinHeight
                } else {
                    val portraitMinWidth = DimensionUtils.dpToPx(context, options.getInt(OPTION_APPWIDGET_MIN_WIDTH))
                    val portraitHeight = DimensionUtils.dpToPx(context, options.getInt(OPTION_APPWIDGET_MAX_HEIGHT))
                    portraitMinWidth to portraitHeight
                }

                // Copy changes only widgetSize and leaves the other settings as they were.
                val style2 = data.settings.copy(widgetSize = style)
                // The layout is chosen by concrete subclass. Any other subclass makes render
                // throw. The 1x1 widget shows the compact status, the 2x1 one the detailed list.
                val widget = when (this) {
                    is Viking1x1AppWidgetProvider -> CompactStatusWidget(context, style2, data.status)
                    is Viking2x1AppWidgetProvider -> DetailedStatusWidget(context, style2, data.status, widgetWidth)
                    is VikingSmallAppWidgetProvider -> CompactStatusWidget(context, style2, data.status)
                    is VikingDefaultAppWidgetProvider -> DetailedStatusWidget(context, style2, data.status, widgetWidth)
                    else -> throw IllegalArgumentException()
                }

                // The header is bound first, then exactly one body binding chosen by the widget's
                // status.
                with(widget) {
                    bindHeader(remoteViews)

                    // Error and offer statuses pass their payload on; the other statuses bind
                    // without data.
                    when (val widgetStatus = status) {
                        is WidgetStatus.Corrupted -> bindSuccess(remoteViews)
                        is WidgetStatus.LoggedOut -> bindEmpty(remoteViews)
                        is WidgetStatus.Loading -> bindLoading(remoteViews)
                        is WidgetStatus.WidgetError -> bindError(remoteViews, widgetStatus.error)
                        is WidgetStatus.Offer -> bindInfo(remoteViews, widgetStatus.info)
                    }
                }

                // Read after all bindings so the update carries the filled views.
                val remoteViews = widget.remoteViews
                NoOpLogger.noOpLogger.logDebug("render $widgetId ${data.settings} ${data.status}", "AppWidgetProvider")
                // Replaces the whole view of this widget id with the bound views.
                appWidgetManager.updateAppWidget(widgetId, remoteViews)
            }
        }
    }

    /**
     * Presenter errors are dropped, so widgets keep whatever they last showed.
     */
    final override fun onError(e: Throwable) {
        // Errors are ignored.
    }

    /**
     * Nothing has no values, so this can never be called.
     */
    final override fun handleEvent(event: Nothing) {
    }

    /**
     * Only the widget id is sent; render later reads the new bounds from the widget manager
     * itself.
     */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int, newOptions: Bundle) {
        NoOpLogger.noOpLogger.logDebug("onAppWidgetOptionsChanged $widgetId", "AppWidgetProvider")
        stateRelay.accept(AppWidgetOptionsChangedWish(widgetId))
    }

    /**
     * The wish carries all deleted ids as a list.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        NoOpLogger.noOpLogger.logDebug("onDeleted $appWidgetIds", "AppWidgetProvider")
        stateRelay.accept(DeleteWidgetsWish(appWidgetIds.toList()))
    }

    /**
     * Both are set on every onReceive; render reads them, so rendering before the first broadcast
     * throws.
     */
    lateinit var context: Context
    lateinit var appWidgetManager: AppWidgetManager

    /**
     * Each broadcast fills the presenter, stores context and manager, and rebinds the presenter
     * with an idle model before any wish is sent.
     */
    override fun onReceive(context: Context, intent: Intent) {
        NoOpLogger.noOpLogger.logDebug("RECEIVED INTENT IN WIDGET PROVIDER: ${intent.action}", "AppWidgetProvider")
        appComponent(context).bindNotifications(this)
        this.context = context
        appWidgetManager = AppWidgetManager.getInstance(context)
        presenter.bind(this, WidgetPresentationModel().apply { state = WidgetIdle })

        // A missing extra counts as false and takes the normal dispatch.
        val manualUpdateRequested = intent.getBooleanExtra("manual_request_requested", false)

        if (manualUpdateRequested) {
            // A manual refresh skips the base dispatch, so no other callback runs for this intent.
            stateRelay.accept(ManualRefreshWish)
        } else {
            // The base class dispatches by intent action to onUpdate, onDeleted,
            // onAppWidgetOptionsChanged and the other callbacks.
            super.onReceive(context, intent)
        }
    }

    /**
     * The passed manager is not kept; render uses the one stored in onReceive.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        NoOpLogger.noOpLogger.logDebug("onUpdate ${appWidgetIds.map { it.toString() }}", "AppWidgetProvider")
        stateRelay.accept(UpdateWidgetsWish(appWidgetIds.toList()))
    }
}
