/*
 * Fills the compact status layout for each widget state, taking colours and sizes from the
 * WidgetSettings in data. Each bind method adjusts a fixed set of view ids through W1_2 and draws
 * text as bitmaps through WidgetText and WidgetButtons. bindInfo first hands the event list to
 * applyEventList with CompactStyle. The first label then decides the status text, and the second
 * decides whether the font icon is applied.
 */
package app.widget3

import app.R
import android.content.Context
import android.widget.RemoteViews
import app.error2.ErrorInfo
import app.widget2.WidgetInfo
import app.widget2.WidgetSettings
import app.widget2.WidgetStatus
import com.google.android.gms.internal.measurement.W1_2

/**
 * data is read by every bind method except bindLoading: themeColor sets text and icon colours, and
 * widgetSize goes to applyEventList; status is only passed on to the base class.
 */
class CompactStatusWidget(
    context: Context,
    val data: WidgetSettings,
    status: WidgetStatus,
) : StatusWidget(context, status) {
    /**
     * One CompactStyle per widget, handed to applyEventList in bindInfo so list rows use the
     * compact settings.
     */
    val style = CompactStyle()

    override fun getLayoutId() = R.layout.widget_status

    /**
     * Both calls target compact_header_layout, so the header gets the open-app click and also the
     * theme icon from data.
     */
    override fun bindHeader(remoteViews: RemoteViews) {
        WidgetText.setOpenAppClick(remoteViews, context, R.id.compact_header_layout)
        WidgetText.applyThemeIcon(remoteViews, data, R.id.compact_header_layout)
    }

    override fun bindLoading(remoteViews: RemoteViews) {
        W1_2.p(
            remoteViews,
            R.id.widget_message_layout,
            R.id.compact_status_img,
            R.id.compact_status_text,
        )
    }

    /**
     * The text shown is always the message_error string resource, drawn with a shadow in the
     * theme's font colour into compact_status_text_view; compact_status_img and compact_error_img
     * both get the refresh click.
     */
    override fun bindError(
        remoteViews: RemoteViews,
        error: ErrorInfo,
    ) {
        W1_2.p(
            remoteViews,
            R.id.widget_message_layout,
            R.id.widget_content_layout,
            R.id.error_retry,
        )

        WidgetButtons.applyRefreshClick(remoteViews, context, R.id.compact_status_img, R.id.compact_error_img)

        val fontColor = data.themeColor
        W1_2.m(remoteViews, R.id.compact_status_text, null)
        W1_2.o(remoteViews, R.id.compact_status_text)
        WidgetText.setTextBitmap(
            remoteViews = remoteViews,
            context = context,
            text = context.getString(R.string.message_error),
            textColorResourceId = fontColor.getFontColorRes(),
            pendingImageId = R.id.compact_status_text_view,
            withShadow = true,
        )
    }

    /**
     * The success state gets the same font icon call, on error_retry and compact_status_img in the
     * theme colour, as a Plain second label gets in bindInfo.
     */
    override fun bindSuccess(remoteViews: RemoteViews) {
        W1_2.p(
            remoteViews,
            R.id.widget_message_layout,
            R.id.compact_status_text,
            R.id.widget_content_layout,
            R.id.compact_error_img,
        )

        WidgetButtons.applyFontIcon(remoteViews, data.themeColor, R.id.error_retry, R.id.compact_status_img)
    }

    /**
     * Here the text comes from setMessageText rather than a given string, and compact_status_img
     * and widget_content_layout get the logo click instead of a refresh click.
     */
    override fun bindEmpty(remoteViews: RemoteViews) {
        W1_2.p(
            remoteViews,
            R.id.widget_message_layout,
            R.id.compact_error_img,
            R.id.error_retry,
        )

        W1_2.o(remoteViews, R.id.compact_status_text)
        val themeColor = data.themeColor
        val textColorResourceId = themeColor.getFontColorRes()
        WidgetText.setMessageText(
            remoteViews = remoteViews,
            context = context,
            textColorResourceId = textColorResourceId,
            pendingImageId = R.id.compact_status_text_view,
        )

        W1_2.m(remoteViews, R.id.compact_status_text, null)
        WidgetButtons.applyLogoWithClick(remoteViews, context, R.id.compact_status_img, R.id.widget_content_layout)
    }

    /**
     * The settings' widgetSize is passed as the list height; the status views are set only after
     * the list is built.
     */
    override fun bindInfo(remoteViews: RemoteViews, info: WidgetInfo) {
        remoteViews.applyEventList(
            context = context,
            info = info,
            widgetHeight = data.widgetSize,
            textColor = data.themeColor,
            skipHeader = R.id.widget_message_layout,
            listSectionHeader = R.id.compact_section_header,
            listSectionHeaderText = R.id.compact_section_header_text,
            listSectionDivider = -1,
            listEvent = R.id.compact_event_view,
            listEventText = R.id.compact_event_text,
            style = this@CompactStatusWidget.style,
        )

        W1_2.m(remoteViews, R.id.compact_status_text, null)
        // The first line gives the text: only a Plain first line gets its text rendered;
        // Checked and Error take the same path as no line at all.
        val lines = info.content.labels
        // getOrNull keeps an empty label list from throwing, and that case takes the same path as
        // a Checked or Error first label.
        val line = lines.getOrNull(0)
        if (line == null) {
            W1_2.n(remoteViews, R.id.compact_status_text)
        } else {
            when (line.kind) {
                WidgetInfo.LabelType.Plain -> {
                    W1_2.o(remoteViews, R.id.compact_status_text)
                    val textColorResourceId = data.themeColor.getFontColorRes()
                    WidgetText.setTextBitmap(
                        remoteViews = remoteViews,
                        context = context,
                        text = line.text,
                        textColorResourceId = textColorResourceId,
                        pendingImageId = R.id.compact_status_text_view,
                        withShadow = true,
                    )
                }
                WidgetInfo.LabelType.Checked,
                WidgetInfo.LabelType.Error,
                -> W1_2.n(remoteViews, R.id.compact_status_text)
            }
        }

        // getOrNull(1) is null with fewer than two labels, and null?.kind never equals Plain. So
        // labels [Plain "Paid"] take the else branch; only a Plain label at index 1 reaches the
        // font icon.
        val secondLine = lines.getOrNull(1)
        // A Plain second line gets the font icon applied to error_retry and compact_status_img.
        if (secondLine?.kind == WidgetInfo.LabelType.Plain) {
            W1_2.n(remoteViews, R.id.compact_error_img)
            W1_2.n(remoteViews, R.id.widget_content_layout)
            WidgetButtons.applyFontIcon(remoteViews, data.themeColor, R.id.error_retry, R.id.compact_status_img)
        } else {
            W1_2.n(remoteViews, R.id.compact_status_img)
        }
    }

    /**
     * Same font and text sizes as DetailedStyle; only isCompact (true) and the row layout
     * (widget_message_compact) differ.
     */
    class CompactStyle : WidgetStyle {
        override fun fontId() = R.font.rubikhandwriting
        override fun textSizeId() = R.dimen.text_detailed
        override fun isCompact() = true
        override fun rowLayoutId() = R.layout.widget_message_compact
        override fun headerTextSizeId() = R.dimen.text_header
    }
}
