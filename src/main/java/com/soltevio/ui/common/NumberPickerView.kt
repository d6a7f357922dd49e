/*
 * Wraps the Compose number picker for classic layouts. Callers set its texts and click handler,
 * and NumberPickerViewContent reads them from this view.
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

class NumberPickerView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs, 0) {

    var aliasText: String by mutableStateOf("")
    var titleText: String by mutableStateOf("")
    /**
     * This is a plain callback, not state, and it defaults to doing nothing, so clicks have no
     * effect until a caller assigns a handler.
     */
    var onShowPrimarySubscriptionPickerClick: () -> Unit = {}

    @Composable
    override fun Content() {
        ThemedContent(false) {
            NumberPickerViewContent(this).invoke(currentComposer, 0)
        }
    }
}
