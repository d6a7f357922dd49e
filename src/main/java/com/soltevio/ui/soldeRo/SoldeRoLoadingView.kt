/*
 * Shows a loading placeholder as a Compose view inside the classic view hierarchy, wrapped in the
 * app theme.
 */
package com.soltevio.ui.soldeRo

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.runtime.currentComposer
import app.ui.compose.ThemedContent as ComposeViewTheme

class SoldeRoLoadingView(
    context: Context, attrs: AttributeSet?,
) : AbstractComposeView(context, attrs, 0) {

    /**
     * Held in Compose state, so setting it recomposes the loading content. It starts as true.
     */
    var categoriesPlaceholderVisible by mutableStateOf(true)

    @Composable
    override fun Content() {
        ComposeViewTheme(false) {
            SoldeRoLoadingContent(this).invoke(currentComposer, 0)
        }
    }
}
