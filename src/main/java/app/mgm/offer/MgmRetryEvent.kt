package app.mgm.offer

/** The not-available-for-offer screen's chat option (ActivityInitializer's kind 7 sends it under this name). */
typealias MgmRetryEvent = app.mgm.OpenChatWish
