/*
 * Pairs a text with a flag telling whether it is visible.
 */
package app.ui.state

import java.io.Serializable

data class TextVisibility(
    val visible: Boolean,
    val text: String
): Serializable
