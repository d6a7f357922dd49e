package app.elmelin

import app.content.Agreement
import app.evlatec.CopyTexts
import app.evlatec.ElmelinContent
import app.evlatec.ExecutionTime
import app.info.InfoNote
import app.ui.compose.EventTriggerPair
import offers.OfferMessage
import java.util.Date

/** The summary screen names an event pair's trigger its id. */
internal val <T> EventTriggerPair<T>.id: Int get() = trigger

/** The summary screen names an event pair's event its value. */
internal val <T> EventTriggerPair<T>.value: T get() = event

/** What the summary's card shows of the loaded content, under the names the screen reads. */
internal class Details(
    val note: InfoNote?,
    val executionTime: ExecutionTime,
    val executionDate: Date,
    val agreement: Agreement,
    val message: OfferMessage?,
    val copyTexts: CopyTexts,
    val amount: String,
)

/** The card's details: the setup's first info text is the note (with the second as its text), value1 the amount. */
internal val ElmelinContent.details: Details
    get() = Details(
        copyTexts.info1?.takeIf { it.isNotEmpty() }?.let { InfoNote(it, copyTexts.info2 ?: "") },
        selectedExecutionDateItem, nextExecutionDate, agreement, message, copyTexts, copyTexts.value1,
    )

/** The status row's labels and second value: label1 over label2 beside value1 (the amount) over value2. */
internal val CopyTexts.amountLabel: String get() = label1
internal val CopyTexts.executionLabel: String get() = label2
internal val CopyTexts.executionText: String get() = value2 ?: ""
