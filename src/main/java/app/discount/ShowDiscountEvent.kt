package app.discount

import app.mgm3.RefreshContentWish

/** The crew dashboard's how-it-works wish, under the name that ActivityInitializer's dashboard kind sends. */
typealias ShowDiscountEvent = RefreshContentWish
