package app.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.skydoves.landscapist.placeholder.shimmer.ShimmerPlugin

/**
 * The shimmer that an image shows while it loads, remembered within the composition.
 */
@Composable
fun rememberShimmerPlugin(): ShimmerPlugin = remember { ShimmerPlugin() }
