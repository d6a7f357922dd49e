package app.subscription.dashboard

import app.home.section.BuyPackageSection
import app.home.section.CustomTopUpSection
import app.home.section.ElmeLinSection
import app.home.section.ElviTiaSection
import app.home.section.EmptySection
import app.home.section.TaltaZoStatus
import app.home.section.SubscriptionContext
import app.inbox2.ActionMapper
import app.notification.MessageNotificationMapper
import app.plans.PricePlanId
import app.plans.SubscriptionEntity
import app.subscription.model.Dashboard
import app.subscription.model.SubscriptionStatus
import balance.toBalanceStatus
import app.subscription2.RecurringSubscriptionDashboard
import app.subscription3.RecurringSubscriptionStatus
import balance.BalanceMapper
import balance.CoreBalanceMapper
import taltazo.usecase.TaltaZoMapper
import app.countdown.CountdownDashboard
import app.dashboard.info.GarreVex
import app.identity.HelpDeskContent
import app.identity.IdentityProvider

/**
 * A recurring subscription (one whose offer has a state) as its dashboard card: its data balances,
 * wallet, auto-refill, custom top-up, GB sharing, package purchase and first ongoing message;
 * another subscription as the non-recurring card ([mapSubscription]); a subscription whose mobile
 * dashboard names one of the other designs as that design's card ([mapDesign]).
 */
class RecurringSubscriptionDashboardMapper(
    private val balanceMapper: BalanceMapper,
    private val coreBalanceMapper: CoreBalanceMapper,
    private val taltaZoMapper: TaltaZoMapper,
    private val messageMapper: MessageNotificationMapper,
    private val actionMapper: ActionMapper,
    private val identityPendingLabel: String,
) {
    /** The ongoing message's action is mapped as the crew dashboard's messages map theirs. */
    private val messageActionMappers = listOf(
        app.action.mapper.RewardMapper, app.action.mapper.DiscountMapper, app.action.mapper.EmailMapper, app.action.mapper.MessageMapper,
        app.action.mapper.CallMapper, app.action.mapper.FaqMapper, app.action.mapper.BillingMapper, app.action.mapper.WishMapper,
        app.action.mapper.BalanceMapper, app.action.mapper.QuizMapper, app.action.mapper.PaymentMapper,
    )

    /**
     * The card of the design that the subscription's mobile dashboard names, from its context:
     * "info" (a message with its icon and actions, such as a porting's), "countdown" (the time
     * left to the context's date) or "identity_providers" (the ways to confirm one's identity);
     * null for any other design, or without a context.
     */
    fun mapDesign(entity: SubscriptionEntity): app.dashboard.Dashboard? {
        val dashboard = entity.mobileDashboard ?: return null
        val context = dashboard.dashboardContext ?: return null
        val subscriptionContext = SubscriptionContext(app.plans.SubscriptionUuid(entity.uuid))
        val additionalActions = context.additionalActions.mapNotNullTo(ArrayList(), actionMapper::toAction)
        return when (dashboard.design) {
            "info" -> GarreVex(
                subscriptionContext,
                entity.msisdn,
                GarreVex.Details(context.title ?: "", context.message ?: "", context.iconUrl ?: "", context.action?.let(actionMapper::toAction), additionalActions),
            )
            "countdown" -> context.date?.let {
                CountdownDashboard(subscriptionContext, entity.msisdn, CountdownDashboard.Details(it, context.message ?: "", additionalActions))
            }
            // A provider whose action the app doesn't know is left out.
            "identity_providers" -> HelpDeskContent(
                subscriptionContext,
                entity.msisdn,
                context.title ?: "",
                context.message ?: "",
                context.iconUrl,
                context.identityProviders.mapNotNullTo(ArrayList()) { provider ->
                    actionMapper.toAction(provider.action)?.let {
                        IdentityProvider(
                            provider.slug,
                            provider.title,
                            provider.description ?: "",
                            provider.icon,
                            if (provider.isPending) IdentityProvider.Pending(identityPendingLabel) else IdentityProvider.Active,
                            it,
                        )
                    }
                },
            )
            else -> null
        }
    }

    /**
     * A subscription that is not a recurring one as its own dashboard card: the same sections,
     * with its recurring offer (the next top-up's date while it is on, else the date its plan runs
     * out) and its top-up offers.
     */
    fun mapSubscription(entity: SubscriptionEntity): Dashboard {
        val context = SubscriptionContext(app.plans.SubscriptionUuid(entity.uuid))
        return Dashboard(
            subscriptionContext = context,
            msisdn = entity.msisdn,
            internet = balanceMapper.mapBalances(entity.balances),
            wallet = coreBalanceMapper.mapCoreBalances(entity.balances),
            elmeLin = entity.elmeLin?.let {
                val state = it.state.toBalanceStatus()
                val date = it.nextExecutionDate
                ElmeLinSection(
                    state = state,
                    isEnabled = !it.isDisabled,
                    dateLabel = if (state == TaltaZoStatus.Active && date != null) ElmeLinSection.DateLabel.NextExecutionDate(date)
                    else entity.pricePlan?.expirationDate?.let { ElmeLinSection.DateLabel.TopUpDueToDate(it) },
                )
            },
            elviTia = entity.offerTopUp?.let { ElviTiaSection(!it.isDisabled) },
            taltaZoSection = entity.taltaZo?.let(taltaZoMapper::map),
            customTopUp = entity.customTopUp?.let { CustomTopUpSection(!it.isDisabled) },
            torriLin = entity.torriLin?.let { EmptySection.INSTANCE },
            buyPackage = entity.buyPackage?.let { BuyPackageSection(!it.isDisabled) },
            messages = messageMapper.mapMessage(
                MessageNotificationMapper.Params(entity.mobileDashboard?.ongoingMessages?.firstOrNull(), context, messageActionMappers)
            ),
        )
    }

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
                MessageNotificationMapper.Params(entity.mobileDashboard?.ongoingMessages?.firstOrNull(), context, messageActionMappers)
            ),
        )
    }
}
