package app.loading

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A placeholder's loading look: a light band sweeping across a grey block, over and over. */
fun Modifier.loadingAnimation(): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "loadingAnimation")
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing)),
        label = "loadingOffset",
    )
    val grey = Color(0xFFBDBDBD)
    background(
        Brush.linearGradient(
            colors = listOf(grey.copy(alpha = 0.6f), grey.copy(alpha = 0.2f), grey.copy(alpha = 0.6f)),
            start = Offset(offset - 500f, 0f),
            end = Offset(offset, 0f),
        )
    )
}
