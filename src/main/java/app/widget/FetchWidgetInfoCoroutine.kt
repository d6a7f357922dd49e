/*
 * Fetches widget data for one subscription and turns the outcome into a WidgetInfo paired with the
 * requested subscription uuid. invoke passes the uuid string and refresh flag to the use case's
 * repository. On success it builds the model through buildWidgetInfo; on failure it maps the error
 * with the use case's error mapper. Property rows and label lines are converted separately and
 * then assembled into one WidgetInfoContent.
 */
package app.widget

import app.error2.ErrorInfo
import app.plans.SubscriptionUuid
import app.core.Either
import app.text.TextHelper
import app.widget2.WidgetInfo
import app.widget4.WidgetInfoEntity
import java.util.Locale

class FetchWidgetInfoCoroutine(
        val useCase: GetWidgetInfoUseCase,
        val params: GetWidgetInfoUseCase.Params
) {

    /**
     * The pair carries params.subscriptionUuid, not the uuid in the response, so a result can be
     * matched to its request even on failure. An exception thrown inside buildWidgetInfo does not
     * become an Either.Failure and leaves this method.
     */
    suspend operator fun invoke(): Pair<SubscriptionUuid, Either<ErrorInfo, WidgetInfo>> {
        return when (val result = useCase.repository.setPreferenceEnabled(params.subscriptionUuid.uuid, params.shouldRefreshData)) {
            is Either.Success -> {
                Pair(params.subscriptionUuid, Either.Success(buildWidgetInfo(result.value)))
            }
            is Either.Failure -> {
                Pair(params.subscriptionUuid,
                        Either.Failure(useCase.mapToError.map(result.value)))
            }
        }
    }

    private fun buildWidgetInfo(result: WidgetInfoEntity): WidgetInfo {
        val details = result.details
        val widgetInfoRows = details.properties
                .map { property ->
                    WidgetInfo.WidgetInfoContent.WidgetInfoRow(
                            when (val type = property.icon.trim().lowercase(Locale.US)) {
                                else -> {
                                    // The icon is trimmed and lowercased with Locale.US, while
                                    // each key() is only trimmed before comparing. An icon such as
                                    // " Data " becomes "data" and takes the first entry whose
                                    // trimmed key equals it; with no match the row falls back to
                                    // Data.
                                    WidgetInfo.LineType.entries
                                            .firstOrNull { it.key().trim() == type }
                                            ?: WidgetInfo.LineType.Data
                                }
                            },
                            property.alert ?: false,
                            property.label ?: "",
                            property.value ?: "",
                            property.valueSuffix ?: ""
                    )
                }
        // A null label type becomes an empty string and, like any type other than plain, checked
        // or error, reaches the else branch and throws.
        val widgetInfoLines = details.labels
                .map { label ->
                    WidgetInfo.WidgetInfoContent.WidgetInfoLine(
                            when (val type = (label.type ?: "").lowercase(Locale.US)) {
                                "plain" -> {
                                    WidgetInfo.LabelType.Plain
                                }
                                "checked" -> {
                                    WidgetInfo.LabelType.Checked
                                }
                                "error" -> {
                                    WidgetInfo.LabelType.Error
                                }
                                else -> {
                                    throw IllegalArgumentException("Cannot parse Labeltype: ${label.type}")
                                }
                            },
                            label.value ?: "")
                }
        // Missing pricePlan, title and message become empty strings, while isPrimary, tariff,
        // msisdn, uuid and state are taken from the entity unchanged.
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
                        labels = widgetInfoLines
                ),
                state = result.state
        )
    }
}
