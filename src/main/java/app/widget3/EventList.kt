package app.widget3

import android.content.Context
import android.widget.RemoteViews
import app.widget2.FontColor
import app.widget2.WidgetInfo
import app.widget2.WidgetSize
import com.google.android.gms.internal.measurement.W1_2

/**
 * Fills the widget's list with the subscription's usage rows: a section header with the
 * subscription's name, then one row a property ("label value suffix") in the style's row layout.
 * A listSectionDivider of -1 means the layout has none. The list replaces skipHeader's content.
 */
fun RemoteViews.applyEventList(
    context: Context,
    info: WidgetInfo,
    widgetHeight: WidgetSize,
    textColor: FontColor,
    skipHeader: Int,
    listSectionHeader: Int,
    listSectionHeaderText: Int,
    listSectionDivider: Int,
    listEvent: Int,
    listEventText: Int,
    style: WidgetStyle,
) {
    val color = context.getColor(textColor.getFontColorRes())
    W1_2.o(this, skipHeader)
    removeAllViews(listEvent)
    W1_2.o(this, listSectionHeader)
    setImageViewBitmap(
        listSectionHeaderText,
        TextBitmaps.renderTextWithFlags(context, info.subscriptionName, style.fontId(), style.headerTextSizeId(), color, withShadow = false),
    )
    if (listSectionDivider != -1) W1_2.o(this, listSectionDivider)
    for (row in info.content.properties) {
        val text = listOf(row.label, row.value + row.valueSuffix).filter { it.isNotBlank() }.joinToString(" ")
        val rowViews = RemoteViews(context.packageName, style.rowLayoutId())
        rowViews.setImageViewBitmap(
            listEventText,
            TextBitmaps.renderTextWithFlags(context, text, style.fontId(), style.textSizeId(), color, withShadow = !style.isCompact()),
        )
        addView(listEvent, rowViews)
    }
}
