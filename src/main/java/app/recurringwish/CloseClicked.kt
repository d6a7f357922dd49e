package app.recurringwish

import app.subscription.ChangePricePlanWish

/** The manage screen's change-price-plan wish, under the name that MultiSupplier's manage-screen kind sends. */
typealias CloseClicked = ChangePricePlanWish
