/*
 * Serializable state for the info step, holding a message with label-value rows and the shared
 * summary.
 */
package torrilin

import app.ui.state.LabelValuePair

import java.io.Serializable

data class TorriLinInfoContent(
    val message: String,
    val labelValueList: List<LabelValuePair>,
    val nextActionState: NextActionState,
    val summary: TorriLinSummaryCommon
) : Serializable
