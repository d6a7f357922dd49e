/*
 * Embeds Compose content in a view hierarchy: the framework calls Content when composing, and it
 * renders DashboardEmptyContent with a bare Modifier wrapped in ThemedContent.
 */
package com.soltevio.ui.main.dashboard

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.compose.ThemedContent

class DashboardEmptyCardView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {

    var contentAlignment: Alignment = Alignment.Center

    @Composable
    override fun Content() {
        ThemedContent(false) { DashboardEmptyContent(Modifier) }
    }
}
