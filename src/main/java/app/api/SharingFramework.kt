/*
 * Declares twenty-eight parameterless String getters and nothing else: there is no state, no
 * default body and no required call order.
 */
package app.api

/**
 * The texts of the data-sharing screens and of the sharing history, read on the device.
 */
interface SharingFramework {
    fun infoTitle(): String
    fun availableDataLabel(): String
    fun renewalDateLabel(): String
    fun renewalLimitDateText(): String
    fun activateRecurringSubscriptionLabel(): String
    fun shareDataLabel(): String
    fun elviTiaLabel(): String
    fun continueLabel(): String
    fun quantitiesTitle(): String
    fun sharedDataLabel(): String
    fun limitExceededLabel(): String
    /**
     * It is the only member named as a format rather than finished text, and the interface does
     * not say what arguments it takes.
     */
    fun topUpHintFormat(): String
    fun recipientTitle(): String
    fun recipientInputLabel(): String
    fun summaryTitle(): String
    fun dataToShareSubtitle(): String
    fun recipientSubtitle(): String
    fun fromPhoneNumberLabel(): String
    fun actionLabel(): String
    fun closeActionLabel(): String
    fun nextActionLabel(): String
    fun getTopUpActionLabel(): String
    fun getDefaultActionLabel(): String
    /**
     * There is one getter per history status, here and in the next two lines, so the caller
     * chooses which status text to show.
     */
    fun finishedStatusText(): String
    fun failedStatusText(): String
    fun pendingStatusText(): String
    fun emptyHistoryTitle(): String
    fun emptyHistoryMessage(): String
}
