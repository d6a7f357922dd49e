// Stand-in adapter for R.f_2, a Material icon getter of the filled style (by the packages' name order):
// the phone icon of the call-the-help-desk buttons.
package R

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Phone
}
