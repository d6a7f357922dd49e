package app.mgm2

import android.content.res.Resources
import app.R

/**
 * The crew dashboard's fixed texts, read from the app's resources.
 */
class MgmDashboardTexts(private val resources: Resources) {
    fun getYourCrewListAction(): String = resources.getString(R.string.mgm_dashboard_your_crew_action)
    fun getHowItWorksAction(): String = resources.getString(R.string.mgm_dashboard_how_it_works_action)
    fun getHowItWorksLink(): String = resources.getString(R.string.mgm_dashboard_how_it_works_link)
    fun getInviteMembersAction(): String = resources.getString(R.string.mgm_dashboard_invite_members_action)
    fun getPickerTitle(): String = resources.getString(R.string.dashboard_subscription_picker_title)
    /** A format with one %s, the amount. */
    fun getTotalPaymentFormat(): String = resources.getString(R.string.mgm_dashboard_total_payment_format)
    fun getNoRewardSubtitle(): String = resources.getString(R.string.mgm_dashboard_no_reward_subtitle)
    fun getNoRewardMessage(): String = resources.getString(R.string.mgm_dashboard_no_reward_message)
    fun getFullDiscountLabel(): String = resources.getString(R.string.mgm_dashboard_full_discount_label)
    fun getTotalPaymentLabel(): String = resources.getString(R.string.mgm_dashboard_total_savings_label)
    fun getNextPaymentLabel(): String = resources.getString(R.string.mgm_dashboard_next_payment_label)
    fun getMainActionLabel(): String = resources.getString(R.string.mgm_dashboard_main_action_label)
}
