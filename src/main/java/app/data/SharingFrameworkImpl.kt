/*
 * Implements SharingFramework by reading each of the data-sharing screens' texts from the string
 * resources of the given Context. Every method makes one context.getString call per invocation and
 * caches nothing, so the language follows the configuration that Context has at the time of the
 * call.
 */
package app.data

import android.content.Context
import app.R
import app.api.SharingFramework

/**
 * The data-sharing screens' texts, read from the app's string resources.
 */
class SharingFrameworkImpl(private val context: Context) : SharingFramework {
    override fun infoTitle(): String = context.getString(R.string.sharing_info_title)
    override fun availableDataLabel(): String = context.getString(R.string.sharing_available_data_label)
    override fun renewalDateLabel(): String = context.getString(R.string.sharing_renewal_date_label)
    override fun renewalLimitDateText(): String = context.getString(R.string.sharing_renewal_limit_date_text)
    override fun activateRecurringSubscriptionLabel(): String = context.getString(R.string.sharing_activate_recurring_subscription_label)
    override fun shareDataLabel(): String = context.getString(R.string.sharing_share_data_label)
    override fun elviTiaLabel(): String = context.getString(R.string.sharing_elvi_tia_label)
    /**
     * continueLabel and nextActionLabel read different resources, so the wording of the two
     * buttons can differ.
     */
    override fun continueLabel(): String = context.getString(R.string.sharing_continue_label)
    override fun quantitiesTitle(): String = context.getString(R.string.sharing_quantities_title)
    override fun sharedDataLabel(): String = context.getString(R.string.sharing_shared_data_label)
    override fun limitExceededLabel(): String = context.getString(R.string.sharing_limit_exceeded_label)
    /**
     * The pattern is returned as stored: this getString call passes no format arguments, so any
     * formatting is left to the caller.
     */
    override fun topUpHintFormat(): String = context.getString(R.string.sharing_top_up_hint_format)
    override fun recipientTitle(): String = context.getString(R.string.sharing_recipient_title)
    override fun recipientInputLabel(): String = context.getString(R.string.sharing_recipient_input_label)
    override fun summaryTitle(): String = context.getString(R.string.sharing_summary_title)
    override fun dataToShareSubtitle(): String = context.getString(R.string.sharing_data_to_share_subtitle)
    override fun recipientSubtitle(): String = context.getString(R.string.sharing_recipient_subtitle)
    override fun fromPhoneNumberLabel(): String = context.getString(R.string.sharing_from_phone_number_label)
    override fun actionLabel(): String = context.getString(R.string.sharing_action_label)
    override fun closeActionLabel(): String = context.getString(R.string.sharing_close_action_label)
    override fun nextActionLabel(): String = context.getString(R.string.sharing_next_action_label)
    /**
     * These two keep the get prefix from the interface's names, but each still reads a single
     * resource like the rest.
     */
    override fun getTopUpActionLabel(): String = context.getString(R.string.sharing_get_top_up_action_label)
    override fun getDefaultActionLabel(): String = context.getString(R.string.sharing_get_default_action_label)
    /**
     * Finished, failed and pending are three separate texts, and nothing here chooses among them
     * for a status value.
     */
    override fun finishedStatusText(): String = context.getString(R.string.sharing_finished_status_text)
    override fun failedStatusText(): String = context.getString(R.string.sharing_failed_status_text)
    override fun pendingStatusText(): String = context.getString(R.string.sharing_pending_status_text)
    /**
     * The empty-history title and message are read separately, so either can be used on its own.
     */
    override fun emptyHistoryTitle(): String = context.getString(R.string.sharing_empty_history_title)
    override fun emptyHistoryMessage(): String = context.getString(R.string.sharing_empty_history_message)
}
