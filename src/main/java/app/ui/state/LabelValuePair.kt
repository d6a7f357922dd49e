/*
 * Holds one label and its value as a serializable pair of strings.
 */
package app.ui.state

import java.io.Serializable

data class LabelValuePair(
    val label: String,
    val value: String
): Serializable
