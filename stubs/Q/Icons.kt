// Stand-in adapter for Q.a_2 (an androidx.compose.material.icons.automirrored.rounded icon file): the cache
// of the back arrow.
package Q

import androidx.compose.ui.graphics.vector.ImageVector

/** The cached back arrow, built by its first user. */
object a_2 {
    @JvmField var a: ImageVector? = null
}
