/*
 * Implements b_2 by emitting a ShimmerBox with the stored shimmer inside a. The method returns the
 * plugin itself, and without an argument the shimmer is a Flash.
 */
package shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import app.holder2.l_2

import m7.a_2.b_2

data class ShimmerPlugin(val shimmer: Shimmer = Shimmer.Flash(Color.c, Color.d)): b_2 {
    @Composable
    override fun a(
        modifier: Modifier,
        imageOptions: l_2,
        imageContent: h0.a_2,
    ) = this.apply {
        ShimmerBox(modifier = modifier, shimmer = shimmer)
    }
}
