/*
 * Measures the single child with the incoming constraints and reports a layout that fills the
 * maximum width and height. Positioning is left to AnchoredPlacement with the given edge.
 */
package app.ui.compose

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class MeasuredLayout(private val state: ScrollEdge) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // The child can be smaller than the layout; AnchoredPlacement uses its height to pin it to
        // the edge.
        val placeable = measurable.measure(constraints)

        return scope.layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight,
            alignmentLines = emptyMap(),
            placementBlock = AnchoredPlacement(state, placeable, constraints),
        )
    }
}
