package crewmember

import app.action.ActionEntity
import app.message.ongoing.OngoingMessage
import app.plans.SubscriptionUuid

/** The crew (member-get-member) programme of a subscription: who contributes, the copy and the rewards. */
data class MgmEntity(
    val subscriptionUuid: SubscriptionUuid,
    val contributors: ContributorsEntity,
    val header: HeaderEntity?,
    val copy: CopyEntity,
    val status: StatusEntity,
    val nextPaymentDate: String?,
    val totalPayment: String,
    val messages: List<OngoingMessage>,
) {
    data class ContributorsEntity(val maxContributors: Int, val totalNumber: Int, val withTopUps: Int)

    data class HeaderEntity(val title: String, val message: String, val imageUrl: String)

    data class CopyEntity(
        val header: String,
        val cta: String?,
        val chart1: String?,
        val chart2: String?,
        val currentPricePlanPrice: CurrentPricePlanPriceEntity,
        val progressSlots: ProgressSlotsEntity,
    ) {
        data class CurrentPricePlanPriceEntity(
            val noDiscounts: String,
            val withAppliedDiscounts: String,
            val withPotentialDiscounts: String,
            val currencyCode: String,
        )

        data class ProgressSlotsEntity(val action: ActionEntity)
    }

    enum class StatusEntity {
        Pending,
        Reward,
        RewardBlocked,
        NoReward,
    }
}
