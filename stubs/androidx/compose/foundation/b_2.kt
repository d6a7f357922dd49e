// Stand-in adapter for androidx.compose.foundation.b_2 (ClickableKt under its shrunk name): hands on to
// clickable; mask bits 0-2 leave enabled, onClickLabel and role at their defaults.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object b_2 {
    @JvmStatic fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel, null as Role?, onClick)
}
