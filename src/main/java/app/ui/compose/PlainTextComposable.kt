/*
 * Shows a string on one line with Material Text, cutting overflow with an ellipsis and applying an
 * optional decoration and a required style.
 */
@file:JvmName("PlainTextComposable")

package app.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

/**
 * textStyle follows a defaulted parameter and has no default, so callers who skip textDecoration
 * must pass textStyle by name.
 */
@Composable
fun plainText(
    text: String,
    textDecoration: TextDecoration? = null,
    textStyle: TextStyle
) {
    Text(
        text = text,
        textDecoration = textDecoration,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle
    )
}
