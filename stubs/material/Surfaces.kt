// Stand-in wrapper for material.SurfaceKt: material3's Surface with its default shape, colours, elevation
// and border, which Java can't call under its mangled JVM name.
package material

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun surface(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(modifier = modifier, content = content)
}
