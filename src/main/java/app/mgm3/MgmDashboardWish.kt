package app.mgm3

import app.mvi.Effect
import app.mvi.Event

/**
 * What the crew dashboard asks its presenter for.
 */
sealed interface MgmDashboardWish

/** The overflow menu's crew item was tapped. */
data object LoadContent : MgmDashboardWish

/** The overflow menu's how-it-works item was tapped. */
data object RefreshContentWish : MgmDashboardWish

/** The bottom button (invite crew members) was tapped. */
data object LoadContentWish : MgmDashboardWish

/** The primary subscription was tapped: the picker opens. */
data object NextWish2 : MgmDashboardWish

/** Effect of LoadContent. */
data object ContentLoader : Effect

/** Effect of RefreshContentWish. */
data object UseCases : Effect

/** Effect of LoadContentWish. */
data object NavigateBackWishMarker : Effect

/** Event of NavigateBackWishMarker: the invite screen opens. */
data object DashboardUseCases : Event
