package app.widget2

import app.ui.state.Msisdn
import java.io.Serializable

/**
 * What a status widget shows for one subscription, built from the widget endpoint's answer by
 * FetchWidgetInfoCoroutine; it travels inside WidgetStatus.Offer, so it is serializable.
 */
data class WidgetInfo(
    val isPrimary: Boolean,
    val subscriptionName: String,
    val msisdn: Msisdn,
    val subscriptionUuid: String,
    val content: WidgetInfoContent,
    val state: String,
) : Serializable {

    data class WidgetInfoContent(
        val pricePlan: String,
        val properties: List<WidgetInfoRow>,
        val title: String,
        val message: String,
        val labels: List<WidgetInfoLine>,
    ) : Serializable {

        /** One usage row: its icon type, whether it is in alert, its label, value and suffix. */
        data class WidgetInfoRow(
            val type: LineType,
            val alert: Boolean,
            val label: String,
            val value: String,
            val valueSuffix: String,
        ) : Serializable

        /** One status line under the title; its kind picks the icon and colour. */
        data class WidgetInfoLine(
            val kind: LabelType,
            val text: String,
        ) : Serializable
    }

    /** The icon of a usage row, by the key the endpoint sends. */
    enum class LineType(private val key: String) {
        Data("data"),
        Voice("voice"),
        Sms("sms");

        fun key() = key
    }

    enum class LabelType {
        Plain,
        Checked,
        Error,
    }
}
