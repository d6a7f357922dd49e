package tariff

import app.core.Either
import app.compose.contextmenu.ContextMenuHelpers
import app.errormapping.ErrorMapper
import app.error2.ErrorInfo
import app.format.AmountFormatter
import app.home.section.IconType
import app.home.section.SubscriptionContext
import app.network.api.SubscriptionApi
import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher
import offers.OfferDetail
import offers.OfferItem
import offers.OfferMessage
import offers.ElviTiaContent
import mapping.toInvoiceList
import com.google.android.gms.internal.measurement.W1_2
import com.google.android.gms.internal.measurement.f0_2

/**
 * Builds the top-up offer list for one subscription. Only the products fetch is turned into a
 * Failure, through errorMapper; the later checks throw instead.
 */
public class TariffListLoader(
    dispatcher: UseCaseDispatcher,
    private val subscriptionRepository: SubscriptionApi,
    private val productMapper: ContextMenuHelpers,
    private val priceMapper: PriceMapper,
    private val pricePlanMapper: f0_2,
    private val errorMapper: ErrorMapper,
    private val tariffFormatter: W1_2,
    private val priceFormatter: AmountFormatter
) : ObservableParamsUseCase<Either<ErrorInfo, ElviTiaContent>, SubscriptionContext>(dispatcher) {

    public override suspend fun execute(params: SubscriptionContext): Either<ErrorInfo, ElviTiaContent> {
        return when (val productsResult = subscriptionRepository.getSubscriptionProducts(params.subscriptionUuid)) {
            is Either.Failure -> Either.Failure(errorMapper.map(productsResult.value))
            is Either.Success -> {
                val products = productsResult.value
                val offers = products.tariffConfig.offers
                val offerItems = mutableListOf<OfferItem>()

                // An empty offer list skips this loop, so the missing-price-plan check never runs.
                // In that case the first lookup below throws.
                offers.forEach { offer ->
                    val currentPlan = requireNotNull(products.subscription.pricePlan)
                    val detailItemContent = mutableListOf<OfferDetail>()
                    offer.details.forEach { detail ->
                        val value = if (detail.unit.isBlank()) detail.value else "${detail.value} ${detail.unit}"
                        detailItemContent.add(OfferDetail(value, detail.valueBefore))
                    }

                    // When a discount exists, its price replaces the list price.
                    val finalPrice = offer.discount?.discountedPrice ?: offer.price
                    val formattedFinalPrice = priceFormatter.formatWithUnit(finalPrice, offer.priceUnit)

                    // The reset text appears only on offers other than the current plan whose flag
                    // is true. A null flag counts as false.
                    val resetTextVisible =
                        currentPlan.slug != offer.slug && (offer.hasDataResetComponent ?: false)
                    val offerId = offer.slug
                    // An offer is marked selected when it matches the current plan's slug, not the
                    // initial tariff.
                    val offerSelectable = currentPlan.slug.equals(offerId)

                    // The discount is null when the offer has none. The old price uses a space as
                    // its separator.
                    val discountItem = offer.discount?.let { disc ->
                        OfferItem.OfferDiscount(
                            percentage = String.format(
                                subscriptionRepository.getUserAgent(),
                                disc.percentage
                            ),
                            unit = subscriptionRepository.getSessionId(),
                            amountBeforeDiscount = priceFormatter.formatWithSeparator(
                                disc.oldPrice,
                                offer.priceUnit,
                                " "
                            ),
                            lastLowestPriceInfo = subscriptionRepository.getEnvironment(),
                            message = OfferMessage(disc.name, disc.description)
                        )
                    }
                    val resetTextContent = if (resetTextVisible) {
                        subscriptionRepository.getBuildNumber()
                    } else null

                    offerItems.add(
                        OfferItem(
                            id = offerId,
                            priceContent = formattedFinalPrice,
                            description = offer.name,
                            selected = offerSelectable,
                            details = detailItemContent,
                            discount = discountItem,
                            resetTextContent = resetTextContent
                        )
                    )
                }

                val initialTariffId = products.initialTariffId
                // Throws NoSuchElementException when no offer id equals initialTariffId.
                val selectedOffer = offerItems.first { it.id == initialTariffId }
                val summaryTexts = toInvoiceList(products.copyTexts)
                // Only these two exact params values get the data-only icon.
                val iconType =
                    when (products.tariffConfig.params) {
                        "load_discounted_tariff", "load_tariff" -> IconType.DataOnlyIcon
                        else -> IconType.DefaultIcon
                    }
                Either.Success(
                    ElviTiaContent(
                        tariffs = offerItems,
                        selectedTariff = selectedOffer,
                        summaryTexts = summaryTexts,
                        iconType = iconType
                    )
                )
            }
        }
    }
}
