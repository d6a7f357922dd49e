/*
 * Embeds Compose content in a view layout. Content invokes
 * LoadingCardContent.loadingCardContentLambda with the current composer inside ThemedContent.
 */
package com.soltevio.ui.main.dashboard

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AbstractComposeView
import app.dashboard.LoadingCardContent
import app.ui.compose.ThemedContent

class TopOverlayView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {

    @Composable
    override fun Content() {
        ThemedContent(false) { LoadingCardContent.loadingCardContentLambda.invoke(currentComposer, 0) }
    }
}
