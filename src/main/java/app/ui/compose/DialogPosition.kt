package app.ui.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Where a dialog window places its content. */
enum class DialogPosition { BOTTOM }

/** A layout that fills the dialog's window and places its content at [position]. */
class DialogPositionLayout(private val position: DialogPosition) :
    (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints.copy(minHeight = 0))
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else placeable.height
        return scope.layout(placeable.width, height) {
            val y = when (position) {
                DialogPosition.BOTTOM -> height - placeable.height
            }
            placeable.place(0, y)
        }
    }
}
