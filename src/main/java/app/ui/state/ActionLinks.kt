package app.ui.state

import java.io.Serializable

/**
 * The key of a backend action (a button's target), kept in states as its plain string.
 */
@JvmInline
value class ActionLinks(val value: String) : Serializable {
    companion object {
        /** The text that a holder's toString shows for the action's key. */
        fun toText(value: String): String = "ActionLinks(value=$value)"
    }
}
