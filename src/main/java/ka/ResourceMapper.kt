/*
 * Supplies the recurring summary's title, description and footer for the scheduled, renewal and
 * immediate cases, each with one string lookup on the given context. Nothing is cached, so every
 * call reads the resource again and follows the context's current configuration.
 */
package ka

import android.content.Context
import app.R

/**
 * The recurring summary's texts for each flow (activation, price plan change, renewal), read from
 * the app's string resources; strings is this mapper itself.
 */
internal class ResourceMapper(private val context: Context) {
    /**
     * Returns this same mapper, so mapper.strings.x() and mapper.x() call the same method.
     */
    val strings: ResourceMapper get() = this

    /**
     * Each case has three methods, in the order title, description, footer.
     */
    fun scheduledSummaryTitle(): String = context.getString(R.string.recurring_summary_scheduled_title)
    fun scheduledSummaryDescription(): String = context.getString(R.string.recurring_summary_scheduled_description)
    fun scheduledSummaryFooter(): String = context.getString(R.string.recurring_summary_scheduled_footer)
    fun renewalSummaryTitle(): String = context.getString(R.string.recurring_summary_renewal_title)
    fun renewalSummaryDescription(): String = context.getString(R.string.recurring_summary_renewal_description)
    fun renewalSummaryFooter(): String = context.getString(R.string.recurring_summary_renewal_footer)
    fun immediateSummaryTitle(): String = context.getString(R.string.recurring_summary_immediate_title)
    fun immediateSummaryDescription(): String = context.getString(R.string.recurring_summary_immediate_description)
    fun immediateSummaryFooter(): String = context.getString(R.string.recurring_summary_immediate_footer)
}
