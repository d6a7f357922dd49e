package app.subscription.dashboard

import app.home.section.BuyPackageSection
import app.home.section.CustomTopUpSection
import app.home.section.EmptySection
import app.home.section.SubscriptionContext
import app.inbox2.ActionMapper
import app.notification.MessageNotificationMapper
import app.plans.PricePlanId
import app.plans.SubscriptionEntity
import app.subscription.model.SubscriptionStatus
import app.subscription2.RecurringSubscriptionDashboard
import app.subscription3.RecurringSubscriptionStatus
import balance.BalanceMapper
import balance.CoreBalanceMapper
import taltazo.usecase.TaltaZoMapper

/**
 * A recurring subscription (one whose offer has a state) as its dashboard card: its data balances,
 * wallet, auto-refill, custom top-up, GB sharing, package purchase and first ongoing message.
 */
class RecurringSubscriptionDashboardMapper(
    private val balanceMapper: BalanceMapper,
    private val coreBalanceMapper: CoreBalanceMapper,
    private val taltaZoMapper: TaltaZoMapper,
    private val messageMapper: MessageNotificationMapper,
    private val actionMapper: ActionMapper,
) {
    /** Null for a subscription that is not a recurring one. */
    fun map(entity: SubscriptionEntity): RecurringSubscriptionDashboard? {
        val recurringStatus = entity.recurringSubscriptionStatus ?: return null
        val context = SubscriptionContext(app.plans.SubscriptionUuid(entity.uuid))
        val status = when (recurringStatus) {
            RecurringSubscriptionStatus.Active -> SubscriptionStatus.ActiveStatus(recurringStatus.name)
            RecurringSubscriptionStatus.Inactive -> SubscriptionStatus.InactiveStatus(recurringStatus.name)
            RecurringSubscriptionStatus.Suspended -> SubscriptionStatus.SuspendedStatus(recurringStatus.name)
        }
        return RecurringSubscriptionDashboard(
            subscriptionContext = context,
            msisdn = entity.msisdn,
            tariff = PricePlanId(entity.pricePlan?.slug ?: entity.tariff),
            status = status,
            internetSection = balanceMapper.mapBalances(entity.balances),
            walletSection = coreBalanceMapper.mapCoreBalances(entity.balances),
            taltaZoSection = entity.taltaZo?.let(taltaZoMapper::map),
            customTopUpSection = entity.customTopUp?.let { CustomTopUpSection(!it.isDisabled) },
            torriLinSection = entity.torriLin?.let { EmptySection.INSTANCE },
            buyPackageSection = entity.buyPackage?.let { BuyPackageSection(!it.isDisabled) },
            messagesSection = messageMapper.mapMessage(
                MessageNotificationMapper.Params(entity.mobileDashboard?.ongoingMessages?.firstOrNull(), context, actionMapper)
            ),
        )
    }
}
