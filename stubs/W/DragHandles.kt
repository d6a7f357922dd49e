// Stand-in wrapper for W.Z_2's DragHandle (androidx.compose.material3.BottomSheetDefaults): Java can't
// call DragHandle under its mangled JVM name, so this takes Dp as Float and the colour as a Long.
package W

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("dragHandle")
fun dragHandle(
    modifier: Modifier = Modifier,
    width: Float = 32f,
    height: Float = 4f,
    shape: Shape = MaterialTheme.shapes.extraLarge,
    color: Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()
) {
    BottomSheetDefaults.DragHandle(modifier, Dp(width), Dp(height), shape, Color(color.toULong()))
}
