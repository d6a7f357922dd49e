package app.config

import app.action.Action

/** The migration action under the link text that the config gives it. */
object ConfigLinkAction {
    fun withText(action: Action.Migration, text: String): Action.Migration = action.copy(label = text)
}
