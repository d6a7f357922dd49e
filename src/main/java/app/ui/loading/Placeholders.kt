package app.ui.loading

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/** The grey of content that is still loading. */
private val PlaceholderColor = Color(0xFFD9D9D9)

private val PlaceholderShape = RoundedCornerShape(4.dp)

/** Paints the element as a grey block where its content will appear once loaded. */
fun Modifier.loadingPlaceholder(): Modifier = background(PlaceholderColor, PlaceholderShape)

/** A grey block that pulses between faint and full while its content loads. */
fun Modifier.shimmer(): Modifier = composed {
    val alpha by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0.4f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "shimmer alpha",
    )
    graphicsLayer { this.alpha = alpha }.loadingPlaceholder()
}

/** [shimmer], under the name that the top-up screens use. */
fun Modifier.shimmerPlaceholder(): Modifier = shimmer()
