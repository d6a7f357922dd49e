package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** A card-like surface of the given shape and colours around [content]. */
@Composable
fun contentSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    content: @Composable () -> Unit,
) = Surface(modifier = modifier, shape = shape, color = containerColor, contentColor = contentColor, content = content)

/** A screen's flat top bar whose navigation icon is [content]. */
@Composable
fun ToolbarSurface(content: @Composable () -> Unit) = app.ui.compose.ToolbarSurface(navigationIcon = content)
