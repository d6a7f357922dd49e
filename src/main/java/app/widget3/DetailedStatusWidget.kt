/*
 * Fills the detailed status layout for each widget state, taking colours and sizes from the
 * WidgetSettings in data and the pixel width passed in. Most text reaches the views as bitmaps.
 * bindLogo draws the app name into header_logo, and bindStatusIcon draws one label with its icon
 * and background. bindInfo draws the title and the price-plan subtitle, and word-wraps the message
 * body itself before TextBitmaps.renderLines stacks the lines. bindError builds an Error label
 * from a string resource and passes it through bindStatusIcon, so errors look like Error labels
 * from the data.
 */
package app.widget3

import app.R
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import app.error2.ErrorInfo
import app.widget2.FontColor
import app.widget2.WidgetInfo
import app.widget2.WidgetSettings
import app.widget2.WidgetStatus
import com.google.android.gms.internal.measurement.W1_2
import androidx.core.content.res.ResourcesCompat as FontLoader
import kotlin.math.max

/**
 * width is compared with pixel sizes from getDimensionPixelSize. If it is less than twice
 * space_card_main, maxWidth in bindInfo goes negative and the body is not wrapped.
 */
class DetailedStatusWidget(
    context: Context,
    val data: WidgetSettings,
    status: WidgetStatus,
    val width: Int,
) : StatusWidget(context, status) {
    val style = DetailedStyle()

    override fun getLayoutId() = R.layout.widget_calendar_status

    override fun bindHeader(remoteViews: RemoteViews) {
        WidgetText.setOpenAppClick(remoteViews, context, R.id.header_view)
        WidgetText.applyThemeIcon(remoteViews, data, R.id.header_view)
    }

    /**
     * The loading string is split at newline characters, so each of its lines becomes its own row
     * in the renderLines bitmap. split always yields at least one element, so renderLines does not
     * return null here.
     */
    override fun bindLoading(remoteViews: RemoteViews) {
        W1_2.p(
            remoteViews,
            R.id.content_view,
            R.id.header_logo,
            R.id.header_title,
            R.id.status_container,
            R.id.refresh_root,
        )

        val settings = data
        val fontColor = settings.themeColor

        W1_2.o(remoteViews, R.id.load_text_view)
        W1_2.n(remoteViews, R.id.subtitle_img)

        val loadingText = context.getString(R.string.error_loading).split("\n")
        val bitmap = TextBitmaps.renderLines(context, loadingText, fontColor.getFontColorRes())

        W1_2.o(remoteViews, R.id.load_img)
        remoteViews.setImageViewBitmap(R.id.load_img, bitmap)
    }

    override fun bindError(remoteViews: RemoteViews, error: ErrorInfo) {
        W1_2.p(
            remoteViews,
            R.id.content_view,
            R.id.header_title,
            R.id.load_text_view,
            R.id.action_icon,
            R.id.open_app_image,
        )

        bindLogo(remoteViews)

        val fontColor = data.themeColor
        val string = context.getString(R.string.message_error)

        // The synthetic Error label gets the ic_error background and black or white text by theme,
        // the same as an Error label in data.
        bindStatusIcon(
            remoteViews,
            WidgetInfo.WidgetInfoContent.WidgetInfoLine(WidgetInfo.LabelType.Error, string),
            fontColor,
        )

        WidgetButtons.applyRefreshClick(remoteViews, context, R.id.refresh_root, R.id.refresh_image)
    }

    override fun bindSuccess(remoteViews: RemoteViews) {
        W1_2.p(
            remoteViews,
            R.id.content_view,
            R.id.header_title,
            R.id.load_text_view,
            R.id.status_container,
            R.id.open_app_image,
            R.id.refresh_image,
        )

        WidgetButtons.applyFontIcon(remoteViews, data.themeColor, R.id.action_icon, R.id.refresh_root)
    }

    /**
     * The status row is filled directly: setMessageText writes status_text in the theme colour,
     * and status_container gets ic_placeholder, the drawable Checked and Plain labels use.
     */
    override fun bindEmpty(remoteViews: RemoteViews) {
        W1_2.p(
            remoteViews,
            R.id.content_view,
            R.id.header_title,
            R.id.load_text_view,
            R.id.action_icon,
            R.id.refresh_image,
        )

        bindLogo(remoteViews)

        val themeColor = data.themeColor
        W1_2.o(remoteViews, R.id.status_container)

        val textColor = themeColor.getFontColorRes()
        WidgetText.setMessageText(remoteViews, context, textColor, R.id.status_text)
        W1_2.m(remoteViews, R.id.status_container, R.drawable.ic_placeholder)

        W1_2.n(remoteViews, R.id.status_icon)
        WidgetButtons.applyLogoWithClick(remoteViews, context, R.id.refresh_root, R.id.open_app_image)
    }

    /**
     * After the list, the title is drawn white at text_compact in the renderText font, and the
     * first label (null when there are none) fills the status row. pricePlan becomes the subtitle
     * and message the body.
     */
    override fun bindInfo(remoteViews: RemoteViews, info: WidgetInfo) {
        remoteViews.applyEventList(
            context = context,
            info = info,
            widgetHeight = data.widgetSize,
            textColor = data.themeColor,
            skipHeader = R.id.content_view,
            listSectionHeader = R.id.section_header,
            listSectionHeaderText = R.id.section_header_text,
            listSectionDivider = -1,
            listEvent = R.id.event_view,
            listEventText = R.id.event_text,
            style = this@DetailedStatusWidget.style,
        )

        bindLogo(remoteViews)

        val line = info.content
        val themeColor = data.themeColor

        val headerText = TextBitmaps.renderText(
            context = context,
            text = line.title,
            textSizeId = R.dimen.text_compact,
            textColorResourceId = R.color.text_white,
        )
        remoteViews.setViewVisibility(R.id.header_title, View.VISIBLE)
        remoteViews.setImageViewBitmap(R.id.header_title, headerText)
        bindStatusIcon(remoteViews, line.labels.getOrNull(0), themeColor)

        val subTitle = line.pricePlan
        val body = line.message

        // When both are blank only the load_text_view call is made. Otherwise subtitle and body
        // are handled separately, e.g. a subtitle "Basic" with a blank body renders subtitle_img
        // and passes load_img to W1_2.n.
        if (subTitle.isBlank() && body.isBlank()) {
            W1_2.n(remoteViews, R.id.load_text_view)
        } else {
            W1_2.o(remoteViews, R.id.load_text_view)
            if (subTitle.isBlank()) {
                W1_2.n(remoteViews, R.id.subtitle_img)
            } else {
                val textSizeId = R.dimen.text_header
                var textColorResourceId = themeColor.getFontColorRes()

                val bitmap = TextBitmaps.renderText(
                    context = context,
                    text = subTitle,
                    textSizeId = textSizeId,
                    textColorResourceId = textColorResourceId,
                    applyDescent = true,
                )
                W1_2.o(remoteViews, R.id.subtitle_img)
                remoteViews.setImageViewBitmap(R.id.subtitle_img, bitmap)
            }

            if (body.isBlank()) {
                W1_2.n(remoteViews, R.id.load_img)
            } else {
                var textColorResourceId = themeColor.getFontColorRes()
                // Usable line width in pixels, e.g. a width of 400 with a space_card_main of 16
                // gives 368.
                val maxWidth = width - context.resources.getDimensionPixelSize(R.dimen.space_card_main) * 2
                val lines = mutableListOf<String>()

                // Split the body into lines that fit the available width, breaking at whitespace.
                var remainingBody = body.trim()
                while (remainingBody.isNotEmpty()) {
                    // The paint repeats renderLines' inter font, text_compact size and no shadow,
                    // so widths measured here match how the lines are drawn later.
                    val font = FontLoader.getFont(context, R.font.inter)!!
                    val paint = TextBitmaps.createPaint(
                        context = context,
                        typeface = font,
                        textSizeDp = context.resources.getDimensionPixelSize(R.dimen.text_compact).toFloat(),
                        color = context.getColor(textColorResourceId),
                        withShadow = false,
                    )

                    // With no width known the remainder stays on one line.
                    val length = if (maxWidth < 0) {
                        remainingBody.length
                    } else {
                        // Starting one past the end makes the first pass measure the whole
                        // remainder; the prefix then shrinks until it fits. max(1, index) keeps at
                        // least one character in the measurement, and in the line.
                        var index = remainingBody.length + 1
                        // The loop measures prefix lengths, so index also names the first
                        // character left out. For "hello world" where only 8 characters fit, index
                        // falls from 11 to 8.
                        do {
                            index--
                        } while (index > 1 && paint.measureText(remainingBody, 0, max(1, index)) > maxWidth)

                        // index equals the remainder's length only when all of it fits, and then
                        // the whole remainder becomes the line. With a maxWidth of 0 nothing fits,
                        // index stops at 1 and each line holds one character.
                        if (index != remainingBody.length) {
                            var spaceIndex = index
                            // The scan starts at the first character left out, so a space right
                            // after the fitting prefix counts as a break. In the example it stops
                            // at the space at 5, giving "hello".
                            while (spaceIndex > 0 && !remainingBody[spaceIndex].isWhitespace()) {
                                spaceIndex--
                            }
                            // A word wider than the line is cut where it stops fitting.
                            if (spaceIndex > 0) spaceIndex else index
                        } else {
                            index
                        }
                    }

                    // length is always at least 1, so each pass consumes text and the loop ends.
                    // Trimming both parts drops the space at the break, so " world" becomes
                    // "world".
                    lines.add(remainingBody.substring(0, length).trim())
                    remainingBody = remainingBody.substring(length).trim()
                }

                textColorResourceId = themeColor.getFontColorRes()
                // body is not blank here, so lines has at least one entry and renderLines returns
                // a bitmap.
                val bitmap = TextBitmaps.renderLines(context, lines, textColorResourceId)

                W1_2.o(remoteViews, R.id.load_img)
                remoteViews.setImageViewBitmap(R.id.load_img, bitmap)
            }
        }

        W1_2.n(remoteViews, R.id.refresh_root)
    }

    /**
     * Maps a label kind to an optional icon, a status_container drawable and a text colour.
     * Checked gets ic_checked with ic_placeholder, and Plain gets no icon with ic_placeholder,
     * both in the theme's font colour. Error gets no icon, ic_error, and text fixed to black for
     * the dark colours or white for Light. A null label makes only the status_container call;
     * otherwise text is drawn without a shadow into status_text.
     */
    fun bindStatusIcon(
        views: RemoteViews,
        line: WidgetInfo.WidgetInfoContent.WidgetInfoLine?,
        fontColor: FontColor,
    ) {
        if (line == null) {
            W1_2.n(views, R.id.status_container)
        } else {
            W1_2.o(views, R.id.status_container)

            val (resImage, resStatus, resFont) = when (line.kind) {
                WidgetInfo.LabelType.Checked -> Triple(R.drawable.ic_checked, R.drawable.ic_placeholder, fontColor.getFontColorRes())
                WidgetInfo.LabelType.Plain -> Triple(null, R.drawable.ic_placeholder, fontColor.getFontColorRes())
                WidgetInfo.LabelType.Error -> Triple(null, R.drawable.ic_error, when (fontColor) {
                    FontColor.DarkWithBackground, FontColor.Dark -> R.color.text_black
                    FontColor.Light -> R.color.text_white
                })
            }

            val firstDrawable: Int? = resImage
            if (firstDrawable == null) {
                W1_2.n(views, R.id.status_icon)
            } else {
                // RemoteViews invokes ImageView.setImageResource on status_icon by name, passing
                // the drawable id.
                views.setInt(R.id.status_icon, "setImageResource", firstDrawable)
                W1_2.o(views, R.id.status_icon)
            }

            W1_2.m(views, R.id.status_container, resStatus)
            WidgetText.setTextBitmap(views, context, line.text, resFont, R.id.status_text, withShadow = false)
        }
    }

    /**
     * Draws app_name in the inter font at text_header size, white, into header_logo. bindError,
     * bindEmpty and bindInfo call it; bindLoading and bindSuccess do not.
     */
    fun bindLogo(remoteViews: RemoteViews) {
        remoteViews.setImageViewBitmap(
            R.id.header_logo,
            TextBitmaps.renderResource(
                context = context,
                textResourceId = R.string.app_name,
                fontId = R.font.inter,
                textSizeId = R.dimen.text_header,
                textColorResourceId = R.color.text_white,
            ),
        )
    }

    /**
     * Same as CompactStyle apart from isCompact being false and the widget_message row layout.
     */
    class DetailedStyle : WidgetStyle {
        override fun fontId() = R.font.rubikhandwriting
        override fun textSizeId() = R.dimen.text_detailed
        override fun isCompact() = false
        override fun rowLayoutId() = R.layout.widget_message
        override fun headerTextSizeId() = R.dimen.text_header
    }
}
