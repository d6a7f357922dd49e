package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The app's theme around [content], a compiled composable lambda (the dashboard views' compiled
 * content calls it by this name and hands it a remembered ComposableLambda).
 */
@Composable
fun AppTheme(content: Function2<Composer, Int, Any?>) = app.ui.compose.AppTheme(false) { content.invoke(currentComposer, 0) }
