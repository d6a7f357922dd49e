/*
 * Effect carrying summary content, as produced by SummaryEffectMapper.
 */
package app.torrilin

import torrilin.TorriLinSummaryContent

import app.mvi.Effect

data class ShowSummaryEffect(
    val summaryContent: TorriLinSummaryContent
) : Effect
