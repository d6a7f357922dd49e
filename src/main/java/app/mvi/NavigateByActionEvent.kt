package app.mvi

import app.action.Action

/**
 * Hands the action to the screen's actions navigator, which carries it out.
 */
data class NavigateByActionEvent(val action: Action) : Event
