package app.mvi

/**
 * A screen's wish to close it.
 */
interface CloseWishAction
