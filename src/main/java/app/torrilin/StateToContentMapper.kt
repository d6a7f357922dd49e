/*
 * Takes the summary content data out of SummaryContent so ShareWish can hand it on.
 */
package app.torrilin

import torrilin.TorriLinSummaryContent
import io.reactivex.rxjava3.functions.Function

object StateToContentMapper : Function<TorriLinState.SummaryContent, TorriLinSummaryContent> {
    override fun apply(contentState: TorriLinState.SummaryContent) = contentState.contentData
}
