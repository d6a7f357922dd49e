package app.elmelin.state

import app.content.Agreement
import app.info.InfoNote
import app.mvi.Event
import app.topup2.BasketAction
import offers.OfferMessage
import java.io.Serializable
import java.util.Date

/**
 * What the recurring-offer summary shows: Empty while its setup loads, then ElmelinContent.
 */
sealed interface DashboardState2 : Serializable

/** The summary's setup is still loading; the screen shows its skeleton. */
data object Empty : DashboardState2

/**
 * The loaded summary. executionTimes are the options of the execution date chooser; basket is the
 * order that activating the offer hands to the checkout, with the chosen date.
 */
data class ElmelinContent(
    val details: Details,
    val executionTimes: List<ExecutionTime>,
    val basket: BasketAction.CheckoutOrderAction,
) : DashboardState2

data class Details(
    val note: InfoNote?,
    val executionTime: ExecutionTime,
    val executionDate: Date,
    val agreement: Agreement,
    val message: OfferMessage?,
    val copyTexts: CopyTexts,
    val amount: String,
) : Serializable

/** The labels of the amount row and the execution row, and the execution row's text. */
data class CopyTexts(
    val amountLabel: String,
    val executionLabel: String,
    val executionText: String,
) : Serializable

/**
 * One execution date option of the setup: its type slug (activate_now, offer_end, custom), label
 * and date; a custom option may carry the range its date must lie in.
 */
data class ExecutionTime(
    val type: String,
    val label: String,
    val date: Date,
    val range: Range?,
) : Serializable {
    /** The option's label as the chooser's rows show it. */
    val displayText: String get() = label

    data class Range(val start: Date?, val end: Date?) : Serializable
}

/** Asks the screen to show the execution date chooser with these options, selected marked. */
data class ExecutionDateChooserEvent(
    val options: List<ExecutionTime>,
    val selected: ExecutionTime,
) : Event
