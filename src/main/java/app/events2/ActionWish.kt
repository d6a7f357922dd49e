/*
 * A Wish carrying an Action; it becomes NavigateByActionEffect, with its label tracked.
 */
package app.events2

import app.action.Action

internal data class ActionWish(val action: Action) : Wish
