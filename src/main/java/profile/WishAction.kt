package profile

import app.mvi.Effect

/**
 * A reload of the profile has started: Initial becomes Closed, and content becomes Refreshing.
 */
object WishAction : Effect
