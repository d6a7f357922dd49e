// Stand-in wrappers for P.L_2 (androidx.compose.material.CardKt): Java can't call Card under its mangled
// JVM name, so these take the colours as plain Longs and the elevation as a Float (dp).
package P

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
@JvmName("card")
fun card(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Long = MaterialTheme.colors.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
    border: BorderStroke? = null,
    elevation: Float = 1f,
    content: @Composable () -> Unit
) {
    Card(modifier, shape, Color(backgroundColor.toULong()), Color(contentColor.toULong()), border, Dp(elevation), content)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("clickableCard")
fun clickableCard(onClick: () -> Unit, modifier: Modifier, shape: Shape, backgroundColor: Long, contentColor: Long, elevation: Float, content: @Composable () -> Unit) {
    Card(onClick, modifier, shape = shape, backgroundColor = Color(backgroundColor.toULong()), contentColor = Color(contentColor.toULong()), elevation = Dp(elevation), content = content)
}
