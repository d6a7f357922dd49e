package app.ui.state

import java.io.Serializable

/**
 * A button's label; Serializable, as the states that hold it are.
 */
data class GenericAction(
    val label: String
) : Serializable
