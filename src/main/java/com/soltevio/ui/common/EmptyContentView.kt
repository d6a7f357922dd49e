/*
 * Shows an empty-state title and message from a classic view layout by passing this view to
 * EmptyContentViewContent inside ThemedContent.
 */
package com.soltevio.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.compose.ThemedContent

class EmptyContentView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs, 0) {

    /**
     * Both texts start empty and are snapshot state, so setting either one later recomposes the
     * displayed content.
     */
    var titleText: String by mutableStateOf("")
    var messageText: String by mutableStateOf("")

    @Composable
    override fun Content() {
        ThemedContent(false) {
            EmptyContentViewContent(this).invoke(currentComposer, 0)
        }
    }
}
