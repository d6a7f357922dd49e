package supportstate

import app.mgm.NotAvailableForOfferState
import mgm.notavailable.MgmNotAvailableForOfferContent

/** What the support screen (SupportScreen) shows: nothing yet while Loading, the content once loaded. */
interface SupportUiState

data object Loading : NotAvailableForOfferState

data class Success(val content: MgmNotAvailableForOfferContent) : NotAvailableForOfferState
