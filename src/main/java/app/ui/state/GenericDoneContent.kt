/*
 * Bundles a title, a message and a done action into one serializable value.
 */
package app.ui.state

import java.io.Serializable

data class GenericDoneContent (
    val title: String,
    val message: String,
    val doneAction: ActionLinks,
) : Serializable {

    /**
     * Builds the same text a data class would generate, with doneAction shown through its own
     * toString.
     */
    override fun toString(): String {
        return "GenericDoneContent(title=$title, message=$message, doneAction=$doneAction)"
    }
}
