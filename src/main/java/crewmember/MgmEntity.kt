package crewmember

import app.action.ActionEntity
import app.message.ongoing.OngoingMessage
import app.plans.SubscriptionUuid
import java.math.BigDecimal

/**
 * The crew (member-get-member) programme of a subscription, under the names the crew dashboard
 * reads it by: the subscription (name), the crew's progress, the header, the pricing and copy, the
 * reward status and the payments. The wire model (MgmResponse) builds it positionally.
 */
data class MgmEntity(
    val name: SubscriptionUuid,
    val progress: ContributorsEntity,
    val header: HeaderEntity?,
    val pricing: CopyEntity,
    val status: StatusEntity,
    val nextPaymentDate: String?,
    val totalPayment: String,
    val messages: List<OngoingMessage>,
) {
    /** The crew's size that gives the full discount, its members, and those of them who topped up. */
    data class ContributorsEntity(val target: Int, val pending: Int, val current: Int)

    data class HeaderEntity(val title: String, val message: String, val imageUrl: String)

    /** The discount section's title, the blocked reward's message and the two chart labels, with the prices and the reward's action. */
    data class CopyEntity(
        val title: String,
        val blockedMessage: String?,
        val currentLabel: String?,
        val potentialLabel: String?,
        val amounts: CurrentPricePlanPriceEntity,
        val action: ProgressSlotsEntity,
    ) {
        /** The plan's price (amount), with the discounts applied and with all potential ones. */
        data class CurrentPricePlanPriceEntity(
            val amount: String,
            val withAppliedDiscounts: String,
            val withPotentialDiscounts: String,
            val currency: String,
        ) {
            /** The discount applied now. */
            val discount: String get() = (BigDecimal(amount) - BigDecimal(withAppliedDiscounts)).toPlainString()

            /** The discount that the whole crew's top-ups would give. */
            val maxDiscount: String get() = (BigDecimal(amount) - BigDecimal(withPotentialDiscounts)).toPlainString()
        }

        data class ProgressSlotsEntity(val entity: ActionEntity)
    }

    enum class StatusEntity {
        Pending,
        Reward,
        RewardBlocked,
        NoReward,
    }
}
