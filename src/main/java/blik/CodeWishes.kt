package blik

import app.verification.state.CodeWish

/** Closes the BLIK code screen: the view model's ValidateWish, ignored while a checkout runs. */
typealias CloseWish = app.verification.state.ValidateWish

/** Loads the BLIK content again after loading failed. */
object RetryWish : CodeWish
