/*
 * Holds a labelled input's text, an optional error and a validity flag.
 */
package app.ui.state

import java.io.Serializable

data class GenericInputAction(
    val input: String,
    val label: String,
    val error: String?,
    val isValid: Boolean
): Serializable {

    /**
     * Starts a field with empty input, no error and valid, given only its label.
     */
    constructor(label: String) : this("", label, null, true)
}
