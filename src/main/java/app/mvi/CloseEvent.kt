package app.mvi

/** One event leaves a screen: what NavigateBackWishMaker answers is what the screens that close on CloseEvent read. */
typealias CloseEvent = NavigateBackEvent
