/*
 * Wraps summary content in a ShowSummaryEffect, as an RxJava mapping Function.
 */
package app.torrilin

import torrilin.TorriLinSummaryContent
import io.reactivex.rxjava3.functions.Function

object SummaryEffectMapper : Function<TorriLinSummaryContent, Any> {
    override fun apply(summaryContent: TorriLinSummaryContent): Any {
        return ShowSummaryEffect(summaryContent)
    }
}
