// Stand-in wrappers for X.b0_2 (androidx.compose.material3.internal's content-colour providers, internal
// to material3): provide LocalContentColor, and the text style merged into LocalTextStyle, to content.
package X

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun provideContentColorTextStyle(color: Long, style: TextStyle, content: @Composable () -> Unit) {
    val merged = LocalTextStyle.current.merge(style)
    CompositionLocalProvider(LocalContentColor provides Color(color.toULong()), LocalTextStyle provides merged, content = content)
}

@Composable
fun provideContentColor(color: Long, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides Color(color.toULong()), content = content)
}
