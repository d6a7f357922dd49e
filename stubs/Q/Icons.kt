// Stand-in adapters for Q.a_2 and Q.b_2 (androidx.compose.material.icons.automirrored.rounded icon
// files): the cache of the back arrow, and the forward arrow.
package Q

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

/** The cached back arrow, built by its first user. */
object a_2 {
    @JvmField var a: ImageVector? = null
}

object b_2 {
    @JvmStatic fun a(): ImageVector = Icons.AutoMirrored.Rounded.ArrowForward
}
