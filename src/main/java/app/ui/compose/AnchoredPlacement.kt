/*
 * Places one measured child against the top or bottom edge of the layout, always at x = 0 and
 * zIndex 10 so it draws above siblings. For the bottom edge, y is maxHeight minus the child's
 * height: with maxHeight 800 and a 120 px child, y = 680.
 */
package app.ui.compose

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class AnchoredPlacement(
    private val anchor: ScrollEdge,
    private val placeable: Placeable,
    private val constraints: Constraints,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        with(p1) {
            when (anchor) {
                ScrollEdge.Bottom -> {
                    placeable.place(
                        x = 0,
                        y = constraints.maxHeight - placeable.height,
                        zIndex = 10f,
                    )
                }

                ScrollEdge.Top -> {
                    placeable.place(
                        x = 0,
                        y = 0,
                        zIndex = 10f,
                    )
                }
            }
        }
    }
}
