// Stand-in adapter for R.e_2, a Material icon getter of the filled style that sorts just before R.f_2:
// the overflow (more) icon, as the discount and details screens' Kotlin draw it (Icons.Filled.MoreVert).
package R

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

object e_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.MoreVert
}
