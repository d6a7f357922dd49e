// Stand-in adapter for S.b_2, a Material icon getter of the outlined style (by the packages' name order):
// the e-mail icon of the e-mail-the-help-desk buttons.
package S

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic fun a(): ImageVector = Icons.Outlined.Email
}
