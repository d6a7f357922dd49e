/*
 * Builds a card outline: a rectangle with quarter-circle corners of size radius, plus a
 * half-circle notch of size inset cut inward into the left and right edges at the same height.
 * createOutline traces the path clockwise from the top-left corner, down the right side through
 * its notch, along the bottom, then up the left side through the other notch. The shape is
 * mirror-symmetric, so layoutDirection has no effect on it.
 */
package app.ui.compose2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ArcTabShape(
    val radius: Float,
    val inset: Float
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        path.reset()

        val r = radius

        // --- Top-left ---
        path.arcTo(Rect(0f, 0f, r * 2, r * 2), 180f, 90f, false)

        // --- Top edge ---
        path.lineTo(size.width - r, 0f)

        // --- Top-right ---
        path.arcTo(Rect(size.width - 2 * r, 0f, size.width, r * 2), 270f, 90f, false)

        // --- Right straight edge down ---
        val tabCenter = size.height * 0.7419354f

        // The notch centre is a fixed fraction of the height. For example, height 100 gives about
        // 74.19, so with inset 10 the right edge runs straight down to about 64.19, where the
        // notch begins. The straight runs only go forward while radius ≤ tabCenter − inset and
        // tabCenter + inset ≤ height − radius.
        path.lineTo(size.width, tabCenter - inset)

        // --- Notch cut into the right edge ---
        path.arcTo(
            Rect(
                size.width - inset, tabCenter - inset,
                size.width + inset, tabCenter + inset
            ),
            270f, -180f,
            false
        )

        // --- Continue down right edge ---
        path.lineTo(size.width, size.height - r)

        // --- Bottom-right ---
        path.arcTo(Rect(size.width - 2 * r, size.height - 2 * r, size.width, size.height), 0f, 90f, false)

        // --- Bottom edge ---
        path.lineTo(r, size.height)

        // --- Bottom-left ---
        path.arcTo(Rect(0f, size.height - 2 * r, 2 * r, size.height), 90f, 90f, false)

        // --- Left edge ---
        path.lineTo(0f, tabCenter + inset)

        // --- Notch cut into the left edge ---
        path.arcTo(
            Rect(
                -inset, tabCenter - inset,
                inset, tabCenter + inset
            ),
            90f, -180f,
            false
        )

        // close() draws the last stretch of the left edge, from the top of the left notch back up
        // to (0, radius), where the first arc began.
        path.close()
        return Outline.Generic(path)
    }
}
