package app.mvi

/**
 * A screen's wish to call the helpdesk.
 */
interface CallHelpDeskWishAction
