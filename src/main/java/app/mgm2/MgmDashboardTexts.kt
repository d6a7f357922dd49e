package app.mgm2

import android.content.res.Resources
import app.R
import app.api.MgmFramework

/**
 * The crew dashboard's fixed texts, read from the app's resources: the crew repository's actions
 * (MgmFramework) and the discount section's texts.
 */
class MgmDashboardTexts(private val resources: Resources) : MgmFramework {
    override fun getYourCrewListAction(): String = resources.getString(R.string.mgm_dashboard_your_crew_action)
    override fun getHowItWorksAction(): String = resources.getString(R.string.mgm_dashboard_how_it_works_action)
    override fun getInviteMembersAction(): String = resources.getString(R.string.mgm_dashboard_invite_members_action)
    /** A format with one %s, the amount. */
    fun getTotalPaymentFormat(): String = resources.getString(R.string.mgm_dashboard_total_payment_format)
    fun getNoRewardSubtitle(): String = resources.getString(R.string.mgm_dashboard_no_reward_subtitle)
    fun getNoRewardMessage(): String = resources.getString(R.string.mgm_dashboard_no_reward_message)
    fun getFullDiscountLabel(): String = resources.getString(R.string.mgm_dashboard_full_discount_label)
    fun getTotalPaymentLabel(): String = resources.getString(R.string.mgm_dashboard_total_savings_label)
    fun getNextPaymentLabel(): String = resources.getString(R.string.mgm_dashboard_next_payment_label)
    fun getMainActionLabel(): String = resources.getString(R.string.mgm_dashboard_main_action_label)
}
