package app.routing

import app.mvi.Effect

/**
 * The user is signed in and there is no deep link to follow.
 */
object LoggedInEffect : Effect
