package torrilin

import common.ToolbarState

import java.io.Serializable

/**
 * Info-step state; each label/value pair is held as a ToolbarState.
 */
data class TorriLinInfoContent(
    val message: String,
    val labelValueList: List<ToolbarState<String, String>>,
    val nextActionState: Idle,
    val summary: TorriLinSummaryCommon
) : Serializable
