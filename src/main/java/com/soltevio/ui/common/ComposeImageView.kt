/*
 * Hosts a Compose image inside a classic view hierarchy. Callers set the image address, scaling
 * and corner flag on this view, and the themed content built from this view reads them while
 * composing.
 */
package com.soltevio.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.compose.ThemedContent

class ComposeImageView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs, 0) {

    /**
     * This is snapshot state, like contentScale and roundedCorners, so assigning any of them after
     * attach recomposes the content that reads it.
     */
    var url: String? by mutableStateOf(null)

    var contentScale: ContentScale by mutableStateOf(ContentScale.Inside)

    var roundedCorners: Boolean by mutableStateOf(false)

    @Composable
    override fun Content() {
        ThemedContent(false) {
            ImageViewContent(this).invoke(currentComposer, 0)
        }
    }
}
