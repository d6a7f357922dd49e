/*
 * A fixed 48 dp filled icon button whose background and icon colours default to colour resources
 * but can be overridden per call.
 */
package app.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

/**
 * Takes no modifier, so every instance is 48 dp and gets its placement only from the parent
 * layout.
 */
@Composable
internal fun IconButton(onClick: () -> Unit, icon: ImageVector, background: Color = colorResource(2131099691), color: Color = colorResource(2131100457)) =
    FilledIconButton(
        onClick,
        modifier = Modifier.size(48.dp),
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = background,
            contentColor = color,
        ),
    ) {
        // The icon is tinted with the contentColor set above.
        Icon(
            icon,
            contentDescription = null,
        )
    }
