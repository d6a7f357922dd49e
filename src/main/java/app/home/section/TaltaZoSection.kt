package app.home.section

import app.ui.state.LabelValuePair
import java.io.Serializable

/**
 * Java serialization also requires LabelValuePair and TaltaZoStatus to be serializable.
 */
data class TaltaZoSection(
    val state: TaltaZoStatus,
    val isPending: Boolean,
    val isEnabled: Boolean,
    val labelAmountList: List<LabelValuePair>,
) : Serializable
