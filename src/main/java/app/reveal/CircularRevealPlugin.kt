/*
 * Render plugin that reveals an image through a growing circle. On first composition it animates a
 * progress value from 0 to 1 over duration milliseconds. Each recomposition pushes that value into
 * a remembered RevealPainter, which draws the source bitmap clipped to a circle of that radius.
 * When the transition comes to rest at Finished, the optional listener is notified.
 */
package app.reveal

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import app.render.RenderPlugin

data class CircularRevealPlugin(
        val duration: Int = 350,
        val onFinishListener: OnFinishListener? = null,
) : RenderPlugin {
        @Composable
        override fun compose(
                source: ImageBitmap,
                painter: Painter,
        ): Painter {
                // The state starts at None with target Finished, so the transition runs once as
                // soon as it is first composed; remember keeps it from restarting on
                // recomposition.
                val state = remember {
                        MutableTransitionState(RevealState.None).apply {
                                targetState = RevealState.Finished
                        }
                }
                val transition = updateTransition(state)

                // Maps None to 0 and Finished to 1 with a linear-style tween, so with the default
                // 350 the value reaches 1 after 350 ms.
                val progress by transition.animateFloat(
                        transitionSpec = { tween(duration) },
                ) {
                        when (it) {
                                RevealState.None -> {
                                        0f
                                }

                                // The listener is called once the transition settles at Finished.
                                RevealState.Finished -> {
                                        1f
                                }
                        }
                }

                // This needs both idle and Finished: while the animation is still running,
                // currentState may already read Finished, but isIdle is false.
                val finished = state.isIdle && state.currentState == RevealState.Finished
                // Keyed on the boolean, so the effect reruns only when finished flips, calling the
                // listener when it becomes true.
                LaunchedEffect(finished) {
                        if (finished) {
                                onFinishListener?.onFinish()
                        }
                }

                // The painter is rebuilt only when the wrapped painter changes; otherwise the same
                // instance only has its progress updated.
                return remember(painter) {
                        RevealPainter(source, painter)
                }.apply {
                        // Writing into mutable state invalidates draws that read it, so the circle
                        // redraws each animation frame.
                        revealProgress.value = progress
                }
        }
}
