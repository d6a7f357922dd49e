package app.recurring

import app.subscription.CloseWish

/** The manage screen's close wish, under the name that SwitchedThunk's manage-screen kind sends. */
typealias RefreshWish = CloseWish
