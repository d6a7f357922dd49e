/*
 * Holds the data shown for one subscription's widget: its primary flag, tariff, state, number and
 * uuid, plus nested details. Most detail fields can be null, but both detail lists are required.
 */
package app.widget4

import app.ui.state.Msisdn

data class WidgetInfoEntity(
    val isPrimary: Boolean,
    val tariff: String,
    val details: DetailsEntity,
    val state: String,
    val msisdn: Msisdn,
    val uuid: String
) {

    data class DetailsEntity(
        val pricePlan: String?,
        val properties: List<PropertiesItemEntity>,
        val title: String?,
        val message: String?,
        val labels: List<LabelsItemEntity>,
    ) {

        /**
         * icon is the only property field that can never be null.
         */
        data class PropertiesItemEntity(
            val icon: String,
            val alert: Boolean?,
            val label: String?,
            val value: String?,
            val valueSuffix: String?,
        )

        data class LabelsItemEntity(
            val type: String?,
            val value: String?,
        )
    }
}
