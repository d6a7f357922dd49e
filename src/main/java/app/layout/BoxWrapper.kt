package app.layout

/**
 * Shows [content] with the text style interpolated between [startTextStyle] and [endTextStyle]
 * by [progress], optionally recolored with the current value of [textColorAnimation].
 */
class BoxWrapper(
    val startTextStyle: androidx.compose.ui.text.TextStyle,
    val endTextStyle: androidx.compose.ui.text.TextStyle,
    val progress: Float,
    val colorAnimation: androidx.compose.animation.core.Transition<*>.TransitionAnimationState<*, *>,
    val content: (androidx.compose.runtime.Composer, Int) -> Unit,
    val useTextColor: Boolean,
    val textColorAnimation: androidx.compose.animation.core.Transition<*>.TransitionAnimationState<*, *>,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // progress is fixed per instance, so a new interpolation needs a new BoxWrapper.
            val interpolatedStyle = androidx.compose.ui.text.lerp(startTextStyle, endTextStyle, progress)
            // With useTextColor, the style takes its color from textColorAnimation's current
            // value, read again on each run.
            val textStyle = if (useTextColor) {
                U0.F_2.a(
                    interpolatedStyle,
                    (textColorAnimation.value as androidx.compose.ui.graphics.Color).value.toLong(),
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    16777214,
                )
            } else {
                interpolatedStyle
            }
            // Both value casts throw if the held value is not a Color.
            X.b0_2.b((colorAnimation.value as androidx.compose.ui.graphics.Color).value.toLong(), textStyle, content, composer, 0)
        }
    }
}
