package app.wish

import balance.BalanceUpdate

/** The balance screen's back: the top bar's back button or the system back. */
data object NavigateBackWishMarker : BalanceUpdate
