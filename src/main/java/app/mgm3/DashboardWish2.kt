package app.mgm3

/** The crew dashboard's subscription-picker wish, under the name that ArgumentProvider's dashboard kind sends. */
typealias DashboardWish2 = NextWish2
