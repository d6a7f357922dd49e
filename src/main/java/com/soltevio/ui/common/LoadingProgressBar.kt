/*
 * Embeds a Compose progress indicator in classic layouts by handing this view to
 * LoadingProgressBarContent inside ThemedContent.
 */
package com.soltevio.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.compose.ThemedContent

class LoadingProgressBar(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs, 0) {

    /**
     * This is a plain field, not snapshot state, so changing it after the first composition does
     * not by itself recompose the content.
     */
    var contentAlignment: Alignment = Alignment.Center

    @Composable
    override fun Content() {
        ThemedContent(false) {
            LoadingProgressBarContent(this).invoke(currentComposer, 0)
        }
    }
}
