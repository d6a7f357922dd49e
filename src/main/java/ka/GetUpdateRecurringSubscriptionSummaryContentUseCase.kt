/*
 * Builds the summary content for updating a recurring subscription. It loads the subscription
 * setup and the common agreement in parallel and stops with the failure if the agreement cannot be
 * rendered. Otherwise it picks title, description and footer texts by flow and builds the checkout
 * basket and price fields from the price plan with the chosen slug. Lookup errors surface as
 * exceptions, not as Either.Failure.
 */
package ka

import app.scheduler.UseCaseDispatcher
import app.network.api.SubscriptionRepository
import app.observable.ObservableParamsUseCase
import app.agreement.template.AgreementTemplateRenderer
import app.format.AmountFormatter
import app.error2.ErrorInfo
import app.subscription.balance.SummaryTexts
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContent
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContext
import app.subscription.model.FlowArgs
import app.core.EntityLabelFactory as SubscriptionIconProvider
import app.plans.RecurringPricePlan
import app.topup2.BasketAction
import app.util2.parseDate
import app.util2.reformatDate
import app.core.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

/**
 * Strings and agreements are not private because SummaryContentFetchCoroutine calls them through
 * its useCase reference; strings also supplies the confirm button title.
 */
internal class GetUpdateRecurringSubscriptionSummaryContentUseCase(
    dispatcher: UseCaseDispatcher,
    val strings: SubscriptionRepository,
    val agreements: AgreementTemplateRenderer,
    private val resourceMapper: ResourceMapper,
    private val priceFormatter: AmountFormatter,
    private val iconProvider: SubscriptionIconProvider,
) : ObservableParamsUseCase<Either<ErrorInfo, UpdateRecurringSubscriptionSummaryContent>, GetUpdateRecurringSubscriptionSummaryContentUseCase.Params>(
    dispatcher = dispatcher,
) {

    override suspend fun execute(params: Params): Either<ErrorInfo, UpdateRecurringSubscriptionSummaryContent> {
        // coroutineScope returns only after both parallel loads finish; if either throws, the
        // other is cancelled and the exception propagates out of execute.
        val contentDependencies = coroutineScope {
            SummaryContentFetchCoroutine(
                scope = this,
                context = Dispatchers.Default,
                useCase = this@GetUpdateRecurringSubscriptionSummaryContentUseCase,
            )()
        }

        // A failed agreement render ends here unchanged, so no texts or basket are built; past
        // this point the result is treated as a success holding the setup and agreement pair.
        if (contentDependencies is Either.Failure) return contentDependencies
        return (contentDependencies as Either.Success).value.let { (payload, agreement) ->
            val executionDate = payload.executionDate
            val summaryStrings = resourceMapper.strings
            // The first two flows show the reformatted execution date in the description.
            val summaryTexts = when (params.flow.ordinal) {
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
            // first throws NoSuchElementException when no plan carries the context's slug, and the
            // cast throws if the matching plan is not a RecurringPricePlan.
            val recurringPricePlan = payload.pricePlans.first { it.slug == summary.pricePlanSlug } as RecurringPricePlan
            // requireNotNull throws IllegalArgumentException when the execution date does not
            // parse, so the content is never built without a checkout date.
            Either.Success(UpdateRecurringSubscriptionSummaryContent(
                basket = BasketAction.CheckoutOrderAction(
                    subscriptionUuid = summary.subscriptionContext.subscriptionUuid.uuid,
                    orderUuid = payload.orderUuid.uuid,
                    paymentMethodSlug = payload.paymentMethod.slug,
                    pricePlanSlug = summary.pricePlanSlug,
                    date = requireNotNull(payload.executionDate.parseDate()),
                ),
                header = summaryTexts.label1,
                infoMessage = summaryTexts.label2,
                agreement = agreement,
                priceLabel = payload.selectedPricePlanLabel,
                confirmChangeAction = strings.summaryButtonTitle(),
                price = recurringPricePlan.run {
                    // With a discount, the discounted price is shown and the full price becomes
                    // oldPrice; e.g. price 10 with discounted price 8 gives price 8 and oldPrice
                    // 10, while without a discount price is 10 and oldPrice null.
                    priceFormatter.formatAmount(discount?.discountedPrice ?: price)
                },
                oldPrice = recurringPricePlan.run {
                    if (discount != null) priceFormatter.formatAmount(price) else null
                },
                priceUnit = recurringPricePlan.priceUnit,
                msisdnLabel = payload.msisdnLabel,
                msisdn = payload.msisdn,
                isAgreementConsentGiven = false,
                coupon = iconProvider.mapFirstEntity(recurringPricePlan.coupons),
            ))
        }
    }

    /**
     * flow picks the text set by its ordinal (0, 1 or 2, anything else throws); context provides
     * the price plan slug and the subscription UUID for the basket.
     */
    data class Params(
        val flow: FlowArgs,
        val context: UpdateRecurringSubscriptionSummaryContext,
    )
}
