/*
 * Wish that carries an action for the presenter to handle directly.
 */
package app.garrevex

import app.action.Action

data class ActionWish(public val action: Action) : GarreVexWish
