package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.compose.AppTheme

/** The app's theme around views' Compose content (AppTheme). */
@Composable
fun RFButtonTheme(tabletLayout: Boolean, content: @Composable () -> Unit) = AppTheme(tabletLayout, content)

/** A small tonal button; while [isLoading] it shows a progress indicator instead of its content. */
@Composable
fun SmallDimmedButton(onClick: () -> Unit, isLoading: Boolean, content: @Composable RowScope.() -> Unit) {
    FilledTonalButton(onClick = onClick, contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)) {
        if (isLoading) CircularProgressIndicator(Modifier.size(16.dp)) else content()
    }
}

/** A text in the given colour and style. */
@Composable
fun RFStyledTextComposable(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) = Text(text, modifier, color = color, style = style)
