package app.torrilin

import torrilin.TorriLinSummaryContent

/**
 * Maps the summary content straight to its show effect.
 */
object SummaryEffectMapper : io.reactivex.rxjava3.functions.Function<TorriLinSummaryContent, Any> {
    override fun apply(summaryContent: TorriLinSummaryContent): Any {
        return ShowSummaryEffect(summaryContent)
    }
}
