/*
 * Builds the content for a subscription by fetching its setup from the API while rendering the
 * common agreement at the same time. It then derives date choices, a checkout basket, copy texts,
 * an optional offer message and a coupon from the setup. A failure from either call comes back as
 * Left, but malformed setup data throws instead.
 */
package app.velvatia

import app.agreement.AgreementType
import app.agreement.template.AgreementTemplateRenderer
import app.evlatec.ElmelinContent
import app.evlatec.CopyTexts
import app.evlatec.ExecutionDateItem
import app.core.EntityLabelFactory
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.network.api.SubscriptionApi
import offers.OfferMessage
import app.plans.PricePlanOffer
import app.topup2.BasketAction
import app.util2.parseIsoDate
import app.core.toArrow
import arrow.core.Either
import arrow.core.raise.either
import arrow.fx.coroutines.parZip
import kotlinx.coroutines.Dispatchers
import java.util.TimeZone

class ElmelinContentLoader constructor(
    private val elmelinApi: SubscriptionApi,
    private val agreementRepository: AgreementTemplateRenderer,
    private val subscriptionRepository: EntityLabelFactory,
    private val contentMapper: ErrorMapper
) {

    /**
     * Inside the either block the setup result is bound first, so if both branches fail the caller
     * receives the setup error, not the agreement error.
     */
    suspend fun loadContent(request: SubscriptionContext): Either<ErrorInfo, ElmelinContent> {
        // Setup and agreement are loaded in parallel, then combined
        return parZip(
            Dispatchers.Default,
            {
                // Only the API failure goes through ErrorMapper; the agreement branch's Left is
                // passed on unchanged.
                elmelinApi.getElmelinSetup(request.subscriptionUuid.uuid).toArrow()
                    .mapLeft { contentMapper.map(it) }
            },
            {
                agreementRepository.renderAgreement(AgreementType.CommonAgreementSlug).toArrow()
            }
        ) { setupEither, agreementEither ->
            either { Pair(setupEither.bind(), agreementEither.bind()) }
        }.map {
            val setupDto = it.first
            val agreement = it.second
            val executionDateItems: List<ExecutionDateItem> =
                setupDto.executionDates.map {
                    // An unknown date type, or a date string that parseIsoDate cannot parse,
                    // throws here and aborts the whole load with an exception rather than a Left.
                    ExecutionDateItem(
                        type = parseExecutionDateType(it.dateType),
                        value = requireNotNull(it.value.parseIsoDate()),
                        range = it.range?.let {
                            // Range bounds are parsed in GMT, whereas value uses parseIsoDate's
                            // default time zone.
                            ExecutionDateItem.Range(
                                min = requireNotNull(it.min.parseIsoDate(timeZone = TimeZone.getTimeZone("GMT"))),
                                max = requireNotNull(it.max.parseIsoDate(timeZone = TimeZone.getTimeZone("GMT")))
                            )
                        },
                        label = it.label
                    )
                }

            // Throws NoSuchElementException when no price plan slug equals the initial plan id.
            val offer =
                setupDto.pricePlans.first { it.slug == setupDto.initialPricePlan.id }
            // Picks the first item whose type matches the initial type, and throws
            // NoSuchElementException if none does.
            val initialExecutionDateItem =
                executionDateItems.first { it.type == parseExecutionDateType(setupDto.initialExecutionDateType) }

            // The basket is built from the same plan and date that are preselected below.
            val basket = BasketAction.CheckoutOrderAction(
                subscriptionUuid = request.subscriptionUuid.uuid,
                orderUuid = setupDto.orderUuid.uuid,
                paymentMethodSlug = setupDto.paymentMethod.slug,
                pricePlanSlug = offer.slug,
                date = initialExecutionDateItem.value
            )
            ElmelinContent(
                basket = basket,
                selectedOfferName = offer.name,
                agreement = agreement,
                selectedExecutionDateItem = initialExecutionDateItem,
                nextExecutionDate = initialExecutionDateItem.value,
                executionDates = executionDateItems,
                copyTexts = setupDto.content.let {
                    // Missing optional texts become empty strings, while value1 and both labels
                    // pass through.
                    CopyTexts(
                        value1 = it.value1,
                        value2 = it.value2 ?: "",
                        info1 = it.info1 ?: "",
                        info2 = it.info2 ?: "",
                        info3 = it.info3 ?: "",
                        label1 = it.label1,
                        label2 = it.label2
                    )
                },
                message = offer.discount?.let {
                    // The message is null unless the chosen plan has a discount.
                    OfferMessage(it.name, it.description)
                },
                coupon = subscriptionRepository.mapFirstEntity(offer.coupons)
            )
        }
    }

}
