package app.mvi

import app.action.Action

/**
 * The user chose a backend action; reducers pass it on as NavigateByActionEvent.
 */
data class NavigateByActionEffect(val action: Action) : Effect
