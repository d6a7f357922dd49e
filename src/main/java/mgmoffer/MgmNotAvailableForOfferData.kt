package mgmoffer

/** What the not-available-for-offer screen is opened with (ActionInvoker's kind 4 reads it under this name). */
typealias MgmNotAvailableForOfferData = mgm.notavailable.MgmNotAvailableForContext
