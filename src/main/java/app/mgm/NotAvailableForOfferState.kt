package app.mgm

import supportstate.SupportUiState

/** The not-available-for-offer screen's UI state: supportstate's Loading or Success. */
interface NotAvailableForOfferState : SupportUiState
