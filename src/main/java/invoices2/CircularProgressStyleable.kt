package invoices2

import java.io.Serializable

/**
 * The invoices screen's states: Loading until the first load starts, EmailHelpDeskWishMaker while
 * the list loads, then InvoicesContent.
 */
sealed interface CircularProgressStyleable : Serializable

/** The first state; entering it starts the load. */
data object Loading : CircularProgressStyleable

/** The list is loading; the screen shows its progress. */
data object EmailHelpDeskWishMaker : CircularProgressStyleable
