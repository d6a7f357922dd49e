package ka

import app.scheduler.UseCaseDispatcher
import app.network.api.SubscriptionRepository
import app.observable.ObservableParamsUseCase
import app.agreement.template.AgreementTemplateRenderer
import app.format.AmountFormatter
import app.error2.ErrorInfo
import app.subscription.summary.SummaryTexts
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContent
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContext
import app.subscription.model.FlowArgs
import app.subscription.icon.SubscriptionIconProvider
import app.plans.RecurringPricePlan
import app.plans.mapping.PlanMapper
import app.topup2.BasketAction
import app.util.parseDate
import app.util.reformatDate
import arrow.core.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

internal class GetUpdateRecurringSubscriptionSummaryContentUseCase(
    dispatcher: UseCaseDispatcher,
    val strings: SubscriptionRepository,
    val agreements: AgreementTemplateRenderer,
    private val resourceMapper: ResourceMapper,
    private val priceFormatter: AmountFormatter,
    private val planMapper: PlanMapper,
    private val iconProvider: SubscriptionIconProvider,
) : ObservableParamsUseCase<Either<ErrorInfo, UpdateRecurringSubscriptionSummaryContent>, GetUpdateRecurringSubscriptionSummaryContentUseCase.Params>(
    dispatcher = dispatcher,
) {

    override suspend fun execute(params: Params): Either<ErrorInfo, UpdateRecurringSubscriptionSummaryContent> {
        // coroutineScope returns only after both fetches finish; if one throws, the other is
        // cancelled and the exception propagates from here.
        val contentDependencies = coroutineScope {
            SummaryContentFetchCoroutine(
                scope = this,
                context = Dispatchers.Default,
                useCase = this@GetUpdateRecurringSubscriptionSummaryContentUseCase,
            )()
        }

        // Runs only on success; an agreement error is returned unchanged as the Left.
        return contentDependencies.map { (payload, agreement) ->
            val executionDate = payload.executionDate
            val summaryStrings = resourceMapper.strings
            // The first two flows show the reformatted execution date in the description.
            val summaryTexts = when (params.flow.ordinal) {
                // These branches depend on FlowArgs declaration order: reordering its constants
                // swaps the texts, and any ordinal above 2 throws.
                0 -> SummaryTexts(
                    summaryStrings.scheduledSummaryTitle(),
                    String.format(
                        summaryStrings.scheduledSummaryDescription(),
                        executionDate.reformatDate("yyyy-MM-dd", "dd.MM.yyyy"),
                    ),
                    summaryStrings.scheduledSummaryFooter(),
                )
                1 -> SummaryTexts(
                    summaryStrings.renewalSummaryTitle(),
                    String.format(
                        summaryStrings.renewalSummaryDescription(),
                        executionDate.reformatDate("yyyy-MM-dd", "dd.MM.yyyy"),
                    ),
                    summaryStrings.renewalSummaryFooter(),
                )
                2 -> SummaryTexts(
                    summaryStrings.immediateSummaryTitle(),
                    summaryStrings.immediateSummaryDescription(),
                    summaryStrings.immediateSummaryFooter(),
                )
                else -> throw NoWhenBranchMatchedException()
            }
            val summary = params.context
            // Throws NoSuchElementException if no plan has the context's slug, and
            // ClassCastException if the match is not recurring. Neither becomes a Left.
            val recurringPricePlan = payload.pricePlans.first { it.slug == summary.pricePlanSlug } as RecurringPricePlan
            // requireNotNull throws IllegalArgumentException for an unparseable execution date
            // rather than returning an error.
            UpdateRecurringSubscriptionSummaryContent(
                basketAction = BasketAction.CheckoutOrderAction(
                    subscriptionUuid = summary.subscriptionContext.subscriptionUuid,
                    orderUuid = payload.orderUuid,
                    paymentMethod = payload.paymentMethod.type,
                    pricePlanSlug = summary.pricePlanSlug,
                    executionDate = requireNotNull(payload.executionDate.parseDate()),
                ),
                head = summaryTexts.head,
                tail = summaryTexts.tail,
                agreement = agreement,
                buttonTitle = strings.summaryButtonTitle(),
                price = recurringPricePlan.run {
                    // With a discount, the discounted price is shown here. For example, price 10
                    // and discountedPrice 8 give 8.
                    priceFormatter.formatAmount(discount?.discountedPrice ?: price)
                },
                oldPrice = recurringPricePlan.run {
                    // Set only when discounted, so the example gives 10 here and null without a
                    // discount.
                    if (discount != null) priceFormatter.formatAmount(price) else null
                },
                priceUnit = recurringPricePlan.priceUnit,
                msisdnTitle = payload.msisdnLabel,
                msisdn = payload.msisdn,
                footer = summaryTexts.footer,
                isSharingCall = false,
                coupon = iconProvider.kind(recurringPricePlan.coupons),
            )
        }
    }

    data class Params(
        val flow: FlowArgs,
        val context: UpdateRecurringSubscriptionSummaryContext,
    )
}
