package app.ui.state

import java.io.Serializable

/**
 * The label of a backend action's button, kept in states as its plain string.
 */
@JvmInline
value class ActionLinks(val value: String) : Serializable {
    companion object {
        /** The text that a holder's toString shows for the label. */
        fun toText(value: String): String = "ActionLinks(value=$value)"
    }
}
