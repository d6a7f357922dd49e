/*
 * Supplies the recurring subscription screens' texts through RecurringSubscriptionFramework:
 * status names, field labels, action names and info texts. Each method reads one fixed string
 * resource with resources.getString on every call and stores nothing, so each text follows the
 * configuration of the Resources passed in at the moment it is read. A resource id absent from the
 * app throws Resources.NotFoundException at that call.
 */
package app.data

import android.content.res.Resources
import app.api.RecurringSubscriptionFramework
import com.soltevio.R

/**
 * The recurring subscription screens' texts, read from the app's resources.
 */
class RecurringSubscriptionTexts(private val resources: Resources) : RecurringSubscriptionFramework {
    /**
     * Active, inactive and suspended come from three separate resources, so each status name can
     * be worded on its own.
     */
    override fun activeStatusName(): String = resources.getString(R.string.recurring_status_active)
    override fun inactiveStatusName(): String = resources.getString(R.string.recurring_status_inactive)
    override fun suspendedStatusName(): String = resources.getString(R.string.recurring_status_suspended)
    override fun statusLabel(): String = resources.getString(R.string.recurring_status_label)
    override fun nextExecutionLabel(): String = resources.getString(R.string.recurring_next_execution_label)
    override fun expirationDateLabel(): String = resources.getString(R.string.recurring_expiration_date_label)
    /**
     * The expiration and renewal date labels are separate resources, and neither falls back to the
     * other.
     */
    override fun renewalDateLabel(): String = resources.getString(R.string.recurring_renewal_date_label)
    override fun mgmInfoText(): String = resources.getString(R.string.recurring_mgm_info)
    override fun inactiveInfo(): String = resources.getString(R.string.recurring_inactive_info)
    override fun statusInfo(): String = resources.getString(R.string.recurring_status_info)
    override fun suspendActionName(): String = resources.getString(R.string.recurring_suspend_action)
    override fun activateActionName(): String = resources.getString(R.string.recurring_activate_action)
    override fun renewActionName(): String = resources.getString(R.string.recurring_renew_action)
    override fun pricePlanChangeActionName(): String = resources.getString(R.string.recurring_price_plan_change_action)
    override fun pendingChangeTitle(): String = resources.getString(R.string.recurring_pending_change_title)
    override fun cancelChangeActionName(): String = resources.getString(R.string.recurring_cancel_change_action)
    override fun activationLabel(): String = resources.getString(R.string.recurring_activation_label)
    override fun changePricePlanLabel(): String = resources.getString(R.string.recurring_change_price_plan_label)
    /**
     * The main and roaming data suffixes are two resources, read separately.
     */
    override fun mainDataSuffixLabel(): String = resources.getString(R.string.recurring_main_data_suffix)
    override fun roamingDataSuffixLabel(): String = resources.getString(R.string.recurring_roaming_data_suffix)
    /**
     * This is not the same text as pricePlanChangeActionName or changePricePlanLabel, because each
     * of the three reads its own resource id.
     */
    override fun changeToSelectedPricePlanAction(): String = resources.getString(R.string.recurring_change_to_selected_action)
    override fun summaryButtonTitle(): String = resources.getString(R.string.recurring_summary_button_title)
}
