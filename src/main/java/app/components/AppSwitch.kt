package app.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** The app's on/off switch: shows [checked] and hands each tap to [onCheckedChange]. */
@Composable
fun AppSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean = true) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
}
