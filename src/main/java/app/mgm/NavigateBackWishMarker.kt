package app.mgm

import java.io.Serializable

/**
 * The not-available-for-offer screen's state: Initial until its content is loaded, then Content.
 */
sealed interface NavigateBackWishMarker : Serializable

data object Initial : NavigateBackWishMarker
