package app.mgm2

import app.core.Either
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.format.AmountFormatter
import app.home.section.SubscriptionContext
import app.inbox2.ActionMapper
import app.mgm.dashboard.DiscountSection
import app.mgm.dashboard.HeaderSection
import app.mgm.dashboard.MgmDashboardContent
import app.message.ongoing.OngoingMessage
import app.network.api.CrewApi
import app.network.api.SubscriptionApi
import app.notification.MessageNotificationMapper
import app.subscriptions.MySubscriptions
import arrow.fx.coroutines.parZip
import crewmember.MgmEntity
import kotlinx.coroutines.Dispatchers
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class GetMgmDashboardContentUseCase(
    private val mgmRepository: CrewApi,
    private val texts: MgmDashboardTexts,
    private val contentSource: SubscriptionApi,
    private val mapper: ErrorMapper,
    private val actionMapper: ActionMapper,
    private val amountFormatter: AmountFormatter,
    private val productFetcher: MessageNotificationMapper,
    private val locale: Locale,
) {
    /**
     * Both fetches run concurrently on Dispatchers.Default. The subscription result is bound
     * first, so if both fail its error is returned. The primary-subscription lookup below throws
     * NoSuchElementException when no subscription is primary; that is not turned into a Failure.
     */
    suspend operator fun invoke(): Either<ErrorInfo, MgmDashboardContent> =
        parZip(
            Dispatchers.Default,
            { contentSource.getMySubscriptions() },
            { mapSubscriptionResult() },
        ) { subsResult, mgmResult ->
            when {
                subsResult is Either.Failure -> Either.Failure(mapper.map(subsResult.error))
                mgmResult is Either.Failure -> mgmResult
                else -> Either.Success(content((subsResult as Either.Success).value, (mgmResult as Either.Success).value))
            }
        }

    private fun content(subscriptions: MySubscriptions, crew: MgmEntity): MgmDashboardContent {
            val pick = pickerContent(subscriptions)
            val sub = pick.subscriptions.first { it.isPrimary }
            val subCtx = SubscriptionContext(crew.subscriptionUuid)
            // Contributors who topped up count as progress; every contributor counts as pending
            // (the discount the crew would give if all of them topped up).
            val current = crew.contributors.withTopUps
            val pending = crew.contributors.totalNumber
            val target = crew.contributors.maxContributors
            val price = crew.copy.currentPricePlanPrice
            // The highlight header appears only when nothing is pending.
            val header = crew.header.takeIf { pending == 0 }?.let { h ->
                HeaderSection(
                    title = h.title,
                    message = h.message,
                    imageUrl = h.imageUrl,
                    null
                )
            }
            // Only the first ongoing message is shown; an empty list passes null to the mapper.
            val ongoingMessage: OngoingMessage? = crew.messages.firstOrNull()
            val message = productFetcher.mapMessage(
                MessageNotificationMapper.Params(
                    ongoingMessageEntity = ongoingMessage,
                    subscriptionContext = subCtx,
                    actionMapper = actionMapper
                )
            )

            // Amount left to pay: the price with the applied discounts
            val total = texts.getTotalPaymentFormat().format(
                amountFormatter.formatWithSeparator(price.withAppliedDiscounts, price.currencyCode, " ")
            )

            // Float division, so current 3 and target 5 give 0.6. A target of 0 yields Infinity or
            // NaN instead of throwing.
            val currentRatio = current.toFloat() / target
            val pendingRatio = pending.toFloat() / target
            // Uses the same numbers as the bar, for example "3/5".
            val subtitle = "$current/$target"

            // NoReward and Pending build the same state.
            val discountState = when (crew.status) {
                MgmEntity.StatusEntity.Reward -> {
                    // With no progress the current price is left blank.
                    val currentDiscount = DiscountSection.DiscountState.ActiveContributors.CurrentDiscount(
                        price = if (current > 0) amountFormatter.formatWithSeparator(price.noDiscounts, price.currencyCode, " ") else "",
                        discountedPrice = amountFormatter.formatWithSeparator(price.withAppliedDiscounts, price.currencyCode, " "),
                        label = crew.copy.chart1.orEmpty()
                    )
                    // Full discount is chosen when current progress equals the pending count, not
                    // the target.
                    val discountVariant = if (current == pending) {
                        DiscountSection.DiscountState.ActiveContributors.DiscountVariant.FullDiscount(
                            label = texts.getFullDiscountLabel()
                        )
                    } else {
                        DiscountSection.DiscountState.ActiveContributors.DiscountVariant.PotentialDiscount(
                            price = amountFormatter.formatWithSeparator(price.noDiscounts, price.currencyCode, " "),
                            discountedPrice = amountFormatter.formatWithSeparator(price.withPotentialDiscounts, price.currencyCode, " "),
                            label = crew.copy.chart2.orEmpty()
                        )
                    }
                    DiscountSection.DiscountState.ActiveContributors(
                        currentDiscount = currentDiscount,
                        predictedDiscount = discountVariant,
                        totalPaymentLabel = texts.getTotalPaymentLabel(),
                        totalPaymentAmount = amountFormatter.formatWithSeparator(crew.totalPayment, price.currencyCode, " "),
                        nextPaymentLabel = texts.getNextPaymentLabel(),
                        nextPaymentDate = crew.nextPaymentDate
                            ?.let { LocalDate.parse(it.take(10)).format(DateTimeFormatter.ofPattern("dd MMMM", locale)) }.orEmpty(),
                        // A main action is offered only once progress reaches the target; below
                        // it, or when the action can't be interpreted, mainAction is null.
                        mainAction = if (current >= target) {
                            actionMapper.toAction(crew.copy.progressSlots.action)?.let {
                                DiscountSection.DiscountState.ActiveContributors.MainAction(
                                    label = texts.getMainActionLabel(),
                                    action = it
                                )
                            }
                        } else {
                            null
                        }
                    )
                }

                MgmEntity.StatusEntity.NoReward, MgmEntity.StatusEntity.Pending ->
                    DiscountSection.DiscountState.NoContributors(
                        subtitle = texts.getNoRewardSubtitle(),
                        message = texts.getNoRewardMessage()
                    )

                // markNotAvailableProgressValues is true as soon as any progress exists.
                MgmEntity.StatusEntity.RewardBlocked ->
                    DiscountSection.DiscountState.NotAvailable(
                        message = crew.copy.cta.orEmpty(),
                        markNotAvailableProgressValues = current > 0
                    )
            }

            return MgmDashboardContent(
                primarySubscriptionPickerContent = pick,
                primarySubscription = sub,
                yourCrewListAction = texts.getYourCrewListAction(),
                howItWorksAction = texts.getHowItWorksAction(),
                howItWorksLink = texts.getHowItWorksLink(),
                headerSection = header,
                messagesSection = message,
                discountSection = DiscountSection(
                    crew.copy.header,
                    total,
                    discountProgress = currentRatio,
                    potentialDiscountProgress = pendingRatio,
                    formattedDiscountProgress = subtitle,
                    state = discountState
                ),
                inviteMembersAction = texts.getInviteMembersAction()
            )
        }

    private fun pickerContent(value: MySubscriptions) = app.pricing.pickerContent(texts.getPickerTitle(), value)

    /**
     * Repository errors go through ErrorMapper so both parallel results share the ErrorInfo error
     * type; success values pass through unchanged.
     */
    private suspend fun mapSubscriptionResult(): Either<ErrorInfo, MgmEntity> =
        when (val createMgm = mgmRepository.getSubscriptionMgm()) {
            is Either.Failure ->
                Either.Failure(mapper.map(createMgm.error))

            is Either.Success ->
                Either.Success(createMgm.value)
        }
}
