package app.widget.usecases

import app.widget2.WidgetInfo
import app.widget4.WidgetInfoEntity
import java.util.Locale

/**
 * Turns the widget endpoint's answer into what a status widget shows; stored widget rows go
 * through widgetMapper.
 */
class WidgetInfoMapper(val widgetMapper: WidgetMapper) {

    fun map(result: WidgetInfoEntity): WidgetInfo {
        val details = result.details
        val widgetInfoRows = details.properties.map { property ->
            // The type is trimmed and lower-cased with Locale.US; unknown or blank types fall back
            // to Data.
            val type = property.icon.trim().lowercase(Locale.US)
            WidgetInfo.WidgetInfoContent.WidgetInfoRow(
                WidgetInfo.LineType.entries.firstOrNull { it.key().trim() == type } ?: WidgetInfo.LineType.Data,
                property.alert ?: false,
                property.label ?: "",
                property.value ?: "",
                property.valueSuffix ?: "",
            )
        }
        val widgetInfoLines = details.labels.map { label ->
            WidgetInfo.WidgetInfoContent.WidgetInfoLine(
                when ((label.type ?: "").lowercase(Locale.US)) {
                    "plain" -> WidgetInfo.LabelType.Plain
                    "checked" -> WidgetInfo.LabelType.Checked
                    "error" -> WidgetInfo.LabelType.Error
                    else -> throw IllegalArgumentException("Cannot parse Labeltype: ${label.type}")
                },
                label.value ?: "",
            )
        }
        // Missing optional texts become empty strings, so the widget never gets nulls there.
        return WidgetInfo(
            isPrimary = result.isPrimary,
            subscriptionName = result.tariff,
            msisdn = result.msisdn,
            subscriptionUuid = result.uuid,
            content = WidgetInfo.WidgetInfoContent(
                pricePlan = details.pricePlan ?: "",
                properties = widgetInfoRows,
                title = details.title ?: "",
                message = details.message ?: "",
                labels = widgetInfoLines,
            ),
            state = result.state,
        )
    }
}
