/*
 * Binds status widgets straight into their RemoteViews and applies them to a plain FrameLayout,
 * with no AppWidgetManager involved, then checks which views are shown. The detailed widget is
 * checked with offer content and while loading, and the compact one for which status image its
 * labels select. Each test binds only the parts it asserts on before applying.
 */
package app.widget3

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import app.R
import app.ui.state.Msisdn
import app.widget2.FontColor
import app.widget2.WidgetInfo
import app.widget2.WidgetSettings
import app.widget2.WidgetSize
import app.widget2.WidgetStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatusWidgetTest {

    @Test
    fun detailedWidgetShowsOneRowPerPropertyAndTheFirstLabel() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Two properties and one label; the assertions expect exactly one row in event_view per
        // property.
        val info = WidgetInfo(
            isPrimary = true,
            subscriptionName = "Basic",
            msisdn = Msisdn("+48 600 000 000", ""),
            subscriptionUuid = "uuid-1",
            content = WidgetInfo.WidgetInfoContent(
                pricePlan = "Basic 10",
                properties = listOf(
                    WidgetInfo.WidgetInfoContent.WidgetInfoRow(WidgetInfo.LineType.Data, false, "Data", "2.5", " GB"),
                    WidgetInfo.WidgetInfoContent.WidgetInfoRow(WidgetInfo.LineType.Sms, true, "SMS", "10", ""),
                ),
                title = "Your plan",
                message = "Valid until the end of the month",
                labels = listOf(WidgetInfo.WidgetInfoContent.WidgetInfoLine(WidgetInfo.LabelType.Checked, "Active")),
            ),
            state = "active",
        )
        // Widget id 7, no subscription context, light font, flag false, Large size.
        val settings = WidgetSettings(7, null, FontColor.Light, false, WidgetSize.Large)
        val widget = DetailedStatusWidget(context, settings, WidgetStatus.Offer(info), 600)

        // Both binds write into the same RemoteViews. Applying it afterwards replays every
        // recorded action onto a freshly inflated view.
        widget.bindHeader(widget.remoteViews)
        widget.bindInfo(widget.remoteViews, info)
        val view = widget.remoteViews.apply(context, FrameLayout(context))

        assertEquals(2, view.findViewById<LinearLayout>(R.id.event_view).childCount)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.status_container).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.status_icon).visibility)
        // With an offer bound, the status container and icon are shown and refresh_root is hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.refresh_root).visibility)
    }

    @Test
    fun compactWidgetsIconsFollowTheSecondLabel() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val labels = listOf(
            WidgetInfo.WidgetInfoContent.WidgetInfoLine(WidgetInfo.LabelType.Checked, "Active"),
            WidgetInfo.WidgetInfoContent.WidgetInfoLine(WidgetInfo.LabelType.Plain, "Renews on the 1st"),
        )
        // The info has no properties and two labels, so only the label-driven images are
        // exercised.
        val info = WidgetInfo(true, "Basic", Msisdn("+48 600 000 000", ""), "uuid-1", WidgetInfo.WidgetInfoContent("Basic 10", emptyList(), "Your plan", "", labels), "active")
        val widget = CompactStatusWidget(context, WidgetSettings(7, null, FontColor.Light, false, WidgetSize.Small), WidgetStatus.Offer(info))

        widget.bindInfo(widget.remoteViews, info)
        val view = widget.remoteViews.apply(context, FrameLayout(context))

        // A Checked first line and a Plain second one: the second one shows the status icon.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.compact_status_img).visibility)
        // The error image stays hidden while the status image is shown.
        assertEquals(View.GONE, view.findViewById<View>(R.id.compact_error_img).visibility)
    }

    @Test
    fun detailedWidgetsLoadingImageIsAsWideAsItsLongestLine() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val settings = WidgetSettings(7, null, FontColor.Light, false, WidgetSize.Large)
        // The Loading status carries no info, so only bindLoading is called before applying.
        val widget = DetailedStatusWidget(context, settings, WidgetStatus.Loading, 600)

        widget.bindLoading(widget.remoteViews)
        val view = widget.remoteViews.apply(context, FrameLayout(context))

        // "Loading\nyour usage…": the second line is the longer one.
        val longest = context.getString(R.string.error_loading).split("\n").last()
        // The expected width comes from rendering only the longest line with the same font colour
        // resource. The result of renderLines is nullable and is asserted non-null here.
        val expected = TextBitmaps.renderLines(context, listOf(longest), FontColor.Light.getFontColorRes())!!.width
        // The bitmap in load_img must match that width, so its size follows the longest line
        // alone.
        assertEquals(expected, (view.findViewById<ImageView>(R.id.load_img).drawable as BitmapDrawable).bitmap.width)
    }
}
