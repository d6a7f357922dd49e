/*
 * Builds the Mgm dashboard content by fetching the subscriptions and the crew entity in parallel,
 * then turning the crew's progress, pricing, messages and status into display sections. The two
 * fetch results are combined so that any failure becomes an ErrorInfo. If both fail, the
 * subscription error is the one returned, because it is bound first. Once both succeed, the map
 * step runs further repository and credential calls, the message mapper and the formatter's texts
 * and amount formatters one after another to fill MgmDashboardContent.
 */
package app.mgm2

import app.action.mapper.ActionMapper
import app.action.mapper.BalanceMapper
import app.action.mapper.BillingMapper
import app.action.mapper.CallMapper
import app.action.mapper.ContextualActionMapper
import app.action.mapper.DiscountMapper
import app.action.mapper.EmailMapper
import app.action.mapper.EntityActionMapper
import app.action.mapper.FaqMapper
import app.action.mapper.MessageMapper
import app.action.mapper.PaymentMapper
import app.action.mapper.QuizMapper
import app.action.mapper.RewardMapper
import app.action.mapper.WishMapper
import app.amount.AmountValidator
import app.config.AppConfiguration
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.mgm.dashboard.DiscountSection
import app.mgm.dashboard.HeaderSection
import app.mgm.dashboard.MgmDashboardContent
import app.message.ongoing.OngoingMessage
import app.network.api.ApiCredentials
import app.network.api.MgmRepository
import app.notification.MessageNotificationMapper
import app.subscription4.GetSubscriptionsUseCase
import arrow.core.Either
import arrow.core.raise.either
import arrow.fx.coroutines.parZip
import app.core.toArrow
import app.util2.reformatDate
import crewmember.MgmEntity
import kotlinx.coroutines.Dispatchers
import java.math.BigDecimal

/**
 * Of the constructor parameters, sectionMapper and appConfiguration are not stored as properties.
 * The others are held for use on each invocation.
 */
class GetMgmDashboardContentUseCase(
    private val mgmRepository: MgmRepository,
    private val tokenProvider: ApiCredentials,
    private val contentSource: GetSubscriptionsUseCase,
    private val mapper: ErrorMapper,
    sectionMapper: MgmSectionMapper,
    private val formatter: ApiCallbacks,
    private val productFetcher: MessageNotificationMapper,
    appConfiguration: AppConfiguration,
) {
    /**
     * parZip on Dispatchers.Default runs both fetches concurrently and waits for both. The either
     * block then yields a pair of results or the first Left. The map step only runs when both
     * fetches succeeded.
     */
    suspend operator fun invoke(): Either<ErrorInfo, MgmDashboardContent> =
        parZip(
            Dispatchers.Default,
            { contentSource.getSubscriptions().toArrow() },
            { mapSubscriptionResult() },
        ) { subsResult, mgmResult ->
            either { subsResult.bind() to mgmResult.bind() }
        }.map { (pick, crew) ->
            val sub = pick.subscriptions.first { it.isPrimary }
            // This context is handed to the message mapper so that contextual action mappers can
            // resolve actions for this crew.
            val subCtx = SubscriptionContext(crew.name)
            // The progress values drive the ratios, the "current/target" text, the header
            // visibility and the choice between full and potential discount.
            val p = crew.progress
            // The pricing supplies the amounts, the currency, the labels, the blocked message and
            // the entity behind the main action.
            val price = crew.pricing
            // The header is shown only when nothing is pending. With one pending item it becomes
            // null, even if the crew has a header. The fourth HeaderSection argument is always
            // passed as null here.
            val header = crew.header.takeIf { p.pending == 0 }?.let { h ->
                HeaderSection(
                    title = h.title,
                    message = h.message,
                    imageUrl = h.imageUrl,
                    null
                )
            }
            // These repository calls run sequentially inside the map step, after both parallel
            // fetches have finished.
            val yourCrewListAction: String = mgmRepository.getYourCrewListAction()
            val howItWorksAction: String = mgmRepository.getHowItWorksAction()
            // The credential key from ApiCredentials is what ends up in the content as
            // howItWorksLink.
            val howItWorksPaymentToken: String = tokenProvider.getCredentialKey()
            // Only the first ongoing message is mapped. An empty message list gives null.
            val ongoingMessage: OngoingMessage? = crew.messages.firstOrNull()
            // The message mapper receives the full list of action mappers, unlike the main action
            // below, which tries only the reward and discount mappers.
            val message = productFetcher.mapMessage(
                MessageNotificationMapper.Params(
                    ongoingMessageEntity = ongoingMessage,
                    subscriptionContext = subCtx,
                    actionMappers = listOf(
                        RewardMapper,
                        DiscountMapper,
                        EmailMapper,
                        MessageMapper,
                        CallMapper,
                        FaqMapper,
                        BillingMapper,
                        WishMapper,
                        BalanceMapper,
                        QuizMapper,
                        PaymentMapper
                    )
                )
            )

            // Amount left to pay: full amount minus the discount
            val total = formatter.texts.getTotalPaymentFormat().format(
                formatter.amountFormatter.formatWithSeparator(
                    (BigDecimal(price.amounts.amount) - BigDecimal(price.amounts.discount)).toPlainString()
                        .also { AmountValidator.validate(it) },
                    price.amounts.currency,
                    ""
                )
            )

            // For example, current 2 and target 5 give the subtitle "2/5" and a currentRatio of
            // 0.4.
            val progressNumerator = p.current
            val progressDenominator = p.target
            // The numerator is converted to Float, so this is float division. A zero target gives
            // Infinity or NaN instead of throwing.
            val currentRatio = progressNumerator.toFloat() / progressDenominator
            // For example, 1 pending out of a target of 5 gives 0.2, which is shown as the
            // potential progress.
            val pendingRatio = p.pending.toFloat() / progressDenominator
            val subtitle = "$progressNumerator/${p.target}"

            // Because the when is used as a value, these four branches must cover every status.
            val discountState = when (crew.status) {
                MgmEntity.StatusEntity.Reward -> {
                    // The original price is shown only when some progress exists. At 0 it is an
                    // empty string, and only the discounted price remains. Reward amounts are
                    // formatted with a " " separator, while the total above uses "".
                    val currentDiscount = DiscountSection.DiscountState.ActiveContributors.CurrentDiscount(
                        price = if (progressNumerator > 0) formatter.rewardFormatter.amountFormatter.formatWithSeparator(price.amounts.amount, price.amounts.currency, " ") else "",
                        discountedPrice = formatter.rewardFormatter.amountFormatter.formatWithSeparator(price.amounts.discount, price.amounts.currency, " "),
                        label = price.currentLabel.orEmpty()
                    )
                    // Full discount is chosen once current progress reaches the target.
                    val discountVariant = if (progressNumerator >= p.target) {
                        // For example, progress 5/5 or 6/5 selects this variant.
                        DiscountSection.DiscountState.ActiveContributors.DiscountVariant.FullDiscount(
                            label = formatter.rewardFormatter.texts.getFullDiscountLabel()
                        )
                    } else {
                        // Below the target, this variant shows the full amount against the
                        // maxDiscount amount.
                        DiscountSection.DiscountState.ActiveContributors.DiscountVariant.PotentialDiscount(
                            price = formatter.rewardFormatter.amountFormatter
                                .formatWithSeparator(price.amounts.amount, price.amounts.currency, " "),
                            discountedPrice = formatter.rewardFormatter.amountFormatter
                                .formatWithSeparator(price.amounts.maxDiscount, price.amounts.currency, " "),
                            label = price.potentialLabel.orEmpty()
                        )
                    }
                    // The next payment date is reformatted to "dd MMMM" in the reward formatter's
                    // locale. It becomes empty when the date is null.
                    DiscountSection.DiscountState.ActiveContributors(
                        totalPaymentLabel = formatter.rewardFormatter.texts.getTotalPaymentLabel(),
                        totalPaymentAmount = formatter.rewardFormatter.amountFormatter
                            .formatWithSeparator(crew.totalPayment, price.amounts.currency, " "),
                        currentDiscount = currentDiscount,
                        predictedDiscount = discountVariant,
                        nextPaymentLabel = formatter.rewardFormatter.texts.getNextPaymentLabel(),
                        nextPaymentDate = crew.nextPaymentDate
                            ?.let { it.reformatDate(outputFormat = "dd MMMM", locale = formatter.rewardFormatter.locale) }.orEmpty(),
                        mainAction = when (progressNumerator >= p.target) {
                            // A main action is offered only once the target is reached, and even
                            // then only if the action entity can be mapped.
                            true -> {
                                val entity = price.action.entity
                                // Only the reward and discount mappers can resolve the main action
                                val actionMapper = listOf<ActionMapper>(RewardMapper, DiscountMapper)
                                    .firstOrNull { it.type == entity.type }
                                // The mapper is picked by matching its type against the entity's
                                // type. With no match the action is null. An entity mapper needs
                                // only the entity, while a contextual mapper also gets a fresh
                                // SubscriptionContext for this crew.
                                val interpretation = when (actionMapper) {
                                    null -> null
                                    is EntityActionMapper -> actionMapper.map(entity)
                                    is ContextualActionMapper -> actionMapper.map(entity, SubscriptionContext(crew.name))
                                }
                                // A null interpretation leaves mainAction null rather than showing
                                // a label without an action.
                                interpretation?.let {
                                    DiscountSection.DiscountState.ActiveContributors.MainAction(
                                        label = formatter.rewardFormatter.texts.getMainActionLabel(),
                                        action = it
                                    )
                                }
                            }

                            else -> null
                        }
                    )
                }

                // NoReward and Pending both produce the same NoContributors content from the same
                // texts.
                MgmEntity.StatusEntity.NoReward ->
                    DiscountSection.DiscountState.NoContributors(
                        subtitle = formatter.texts.getNoRewardSubtitle(),
                        message = formatter.texts.getNoRewardMessage()
                    )

                // The blocked message falls back to empty. Progress values are marked as not
                // available only when current progress is above 0.
                MgmEntity.StatusEntity.RewardBlocked ->
                    DiscountSection.DiscountState.NotAvailable(
                        message = price.blockedMessage.orEmpty(),
                        markNotAvailableProgressValues = progressNumerator > 0
                    )

                MgmEntity.StatusEntity.Pending ->
                    DiscountSection.DiscountState.NoContributors(
                        subtitle = formatter.texts.getNoRewardSubtitle(),
                        message = formatter.texts.getNoRewardMessage()
                    )
            }

            // The discount section pairs the formatted total with both ratios and the state chosen
            // above. The invite action is fetched last, during construction.
            MgmDashboardContent(
                primarySubscriptionPickerContent = pick,
                primarySubscription = sub,
                yourCrewListAction = yourCrewListAction,
                howItWorksAction = howItWorksAction,
                howItWorksLink = howItWorksPaymentToken,
                headerSection = header,
                messagesSection = message,
                discountSection = DiscountSection(
                    price.title,
                    total,
                    discountProgress = currentRatio,
                    potentialDiscountProgress = pendingRatio,
                    formattedDiscountProgress = subtitle,
                    state = discountState
                ),
                inviteMembersAction = mgmRepository.getInviteMembersAction()
            )
        }

    /**
     * Converts the repository result to an Arrow Either. The failure value is mapped through
     * ErrorMapper into an ErrorInfo, and a success is passed through unchanged.
     */
    private suspend fun mapSubscriptionResult() =
        when (val createMgm = mgmRepository.getSubscriptionMgm().toArrow()) {
            is Either.Left ->
                Either.Left(mapper.map(createMgm.value))

            is Either.Right ->
                Either.Right(createMgm.value)
        }
}
