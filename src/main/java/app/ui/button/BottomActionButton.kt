package app.ui.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.compose.AppFontFamily
import app.ui.loading.shimmer

private val ButtonHeight = 52.dp

/**
 * The screen's action at its bottom edge: a full-width button; while loading it shows a spinner
 * in place of its label and takes no clicks.
 */
@Composable
fun BottomActionButton(
    isLoading: Boolean,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(12.dp),
        modifier = Modifier.fillMaxWidth().padding(16.dp).height(ButtonHeight),
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
        } else {
            Text(text = text, fontWeight = FontWeight.Bold, fontFamily = AppFontFamily, maxLines = 1)
        }
    }
}

/** Where [BottomActionButton] will be while the screen loads. */
@Composable
fun BottomActionButtonPlaceholder() {
    Box(Modifier.fillMaxWidth().padding(16.dp).height(ButtonHeight).shimmer())
}
