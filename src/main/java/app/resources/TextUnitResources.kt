package app.resources

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A dimension resource as a text size: its pixels over the density and the font scale, in sp. */
@Composable
@ReadOnlyComposable
fun textUnitResource(@DimenRes id: Int): TextUnit {
    val density = LocalDensity.current
    return (LocalContext.current.resources.getDimension(id) / (density.density * density.fontScale)).sp
}
