package app.torrilin

import torrilin.TorriLinSummaryContent

/**
 * Maps the summary content straight to its show effect.
 */
object SummaryEffectMapper : Td.f_2<TorriLinSummaryContent, Any> {
    override fun apply(summaryContent: TorriLinSummaryContent): Any {
        return ShowSummaryEffect(summaryContent)
    }
}
