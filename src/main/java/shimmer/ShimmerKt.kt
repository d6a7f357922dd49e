/*
 * Draws a shimmer over the area the caller's modifier defines, picking the drawing path from the
 * Shimmer subtype. Flash goes to the flashShimmer modifier with all its tuning fields. Every other
 * subtype goes to placeholder, with the base color as the fill and a highlight that loops forever
 * over the shimmer's duration. Both when blocks end in else branches, so any added subtype would
 * take the placeholder path with a FadeHighlight.
 */
package shimmer

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

/**
 * The inner Box uses matchParentSize, which does not count toward the parent's measured size, so
 * the shimmer is only as large as modifier or the incoming minimum constraints make it.
 */
@Composable
fun ShimmerBox(modifier: Modifier, shimmer: Shimmer) {
    Box(modifier = modifier) {
        when(shimmer) {
            is Shimmer.Flash -> {
                // Every Flash field, including a null width and the intensity default of zero,
                // reaches flashShimmer unchanged.
                Box(
                    modifier = Modifier.matchParentSize().flashShimmer(
                        shimmer.baseColor,
                        shimmer.highlightColor,
                        shimmer.width,
                        shimmer.intensity,
                        shimmer.dropOff,
                        shimmer.tilt,
                        shimmer.duration
                    )
                )
            }

            else -> {
                // Fade and Resonate share this path and differ only in the highlight, while
                // baseColor fills a plain rectangle.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .placeholder(
                            color = shimmer.baseColor,
                            shape = RectangleShape,
                            // Resonate restarts each cycle, every other shimmer runs back and forth
                            highlight = when(shimmer) {
                                is Shimmer.Resonate -> {
                                    // With Restart, each cycle plays forward for the full duration
                                    // and then jumps back to its start.
                                    ResonateHighlight(
                                        shimmer.highlightColor,
                                        infiniteRepeatable(
                                            animation = tween(durationMillis = shimmer.duration),
                                            repeatMode = RepeatMode.Restart
                                        )
                                    )
                                }

                                else -> {
                                    // With Reverse, a Fade with the default 1500 ms runs forward
                                    // for 1500 ms and back for 1500 ms, so one full pulse takes
                                    // 3000 ms.
                                    FadeHighlight(
                                        shimmer.highlightColor,
                                        infiniteRepeatable(
                                            animation = tween(durationMillis = shimmer.duration),
                                            repeatMode = RepeatMode.Reverse
                                        )
                                    )
                                }
                            },
                        )
                )
            }
        }
    }
}
