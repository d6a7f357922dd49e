package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** A navigating action as the screen's main button: its label after the icon, as [PrimaryButton]. */
@Composable
fun NavigationIconButton(
    text: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    onClick: () -> Unit,
) {
    PrimaryButton(text = text, modifier = modifier, icon = icon, onClick = onClick)
}
