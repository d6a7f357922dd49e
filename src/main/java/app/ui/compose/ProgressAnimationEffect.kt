/*
 * Suspends while animating the given value from where it stands to 1 over 1500 ms, after a 250 ms
 * delay.
 */
package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun ProgressAnimationEffect(
    animatable: Animatable<Float, AnimationVector1D>
) {
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 1500,
            delayMillis = 250
        )
    )
}
