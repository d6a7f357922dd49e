@file:JvmName("ClickableIcons")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * [IconButton] with both colours given, under the name that ClickableIconLambda calls; the colours
 * come as the raw longs Java holds, since Java can't call IconButton's mangled JVM name.
 */
@Composable
fun ClickableIcon(onClick: () -> Unit, icon: ImageVector, background: Long, color: Long) =
    IconButton(onClick, icon, Color(background.toULong()), Color(color.toULong()))
