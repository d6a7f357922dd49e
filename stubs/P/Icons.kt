// Stand-in wrapper for P.l1_2 (androidx.compose.material.IconKt): Java can't call Icon under its mangled
// JVM name, so this takes the tint as a plain Long and hands on to material's Icon.
package P

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Composable
@JvmName("icon")
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier,
         tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong()) {
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}
