// Stand-in wrapper for W.Y_2's Badge (androidx.compose.material3.BadgeKt): Java can't call Badge under
// its mangled JVM name, so this takes the colours as plain Longs and hands on to Badge.
package W

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
@JvmName("badge")
fun badge(
    modifier: Modifier = Modifier,
    containerColor: Long = BadgeDefaults.containerColor.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    content: @Composable (RowScope.() -> Unit)? = null
) {
    Badge(modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), content)
}
