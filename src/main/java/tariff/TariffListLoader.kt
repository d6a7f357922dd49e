/*
 * Builds the tariff selection content for one subscription. It fetches the subscription's products
 * and turns each price plan into an OfferItem with a formatted price, its details, an optional
 * discount block and an optional data-reset note. It then picks the preselected offer and the icon
 * type. A repository failure comes back as a mapped ErrorInfo, and success returns one
 * ElviTiaContent holding the full offer list.
 */
package tariff

import app.core.Either
import android.content.res.Resources
import app.plans.PricePlanOffer
import com.soltevio.R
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

public class TariffListLoader(
    dispatcher: UseCaseDispatcher,
    private val subscriptionRepository: SubscriptionApi,
    private val resources: Resources,
    private val errorMapper: ErrorMapper,
    private val priceFormatter: AmountFormatter
) : ObservableParamsUseCase<Either<ErrorInfo, ElviTiaContent>, SubscriptionContext>(dispatcher) {

    public override suspend fun execute(params: SubscriptionContext): Either<ErrorInfo, ElviTiaContent> {
        // Looks up products by the subscription's UUID; a failure short-circuits through
        // errorMapper, so no offer is built.
        return when (val productsResult = subscriptionRepository.getSubscriptionProducts(params.subscriptionUuid.uuid)) {
            is Either.Failure -> Either.Failure(errorMapper.map(productsResult.error))
            is Either.Success -> {
                val products = productsResult.value
                // Every price plan must be a PricePlanOffer; any other plan type makes this cast
                // throw ClassCastException.
                val offers = products.tariffConfig.pricePlans.map { it as PricePlanOffer }
                val offerItems = mutableListOf<OfferItem>()

                offers.forEach { offer ->
                    val currentPlan = requireNotNull(products.subscription.pricePlan)
                    val detailItemContent = mutableListOf<OfferDetail>()
                    offer.details.forEach { detail ->
                        val value = if (detail.unit.isBlank()) detail.value else "${detail.value} ${detail.unit}"
                        detailItemContent.add(OfferDetail(value, detail.valueBefore))
                    }

                    // The shown price is the discounted price when the discount carries one, else
                    // the regular price.
                    val finalPrice = offer.discount?.discountedPrice ?: offer.price
                    val formattedFinalPrice = priceFormatter.formatWithUnit(finalPrice, offer.priceUnit)

                    // The reset note appears only for offers other than the current plan whose
                    // hasDataResetComponent is true; null counts as false.
                    val resetTextVisible =
                        currentPlan.slug != offer.slug && (offer.hasDataResetComponent ?: false)
                    val offerId = offer.slug
                    // Marks as current the offer whose slug equals the subscription's current plan
                    // slug.
                    val offerSelectable = currentPlan.slug.equals(offerId)

                    // The discount block exists only for discounted offers; the percentage fills
                    // the resource format string and the old price is formatted with a space
                    // separator.
                    val discountItem = offer.discount?.let { disc ->
                        OfferItem.OfferDiscount(
                            discountPercentageValue = String.format(
                                resources.getString(R.string.offer_discount_percentage),
                                disc.percentage
                            ),
                            discountPercentageUnit = resources.getString(R.string.offer_discount_unit),
                            amountBeforeDiscount = priceFormatter.formatWithSeparator(
                                disc.oldPrice,
                                offer.priceUnit,
                                " "
                            ),
                            lastLowestPriceInfo = resources.getString(R.string.offer_last_lowest_price),
                            message = OfferMessage(disc.name, disc.description)
                        )
                    }
                    val resetTextContent = if (resetTextVisible) {
                        resources.getString(R.string.offer_data_reset)
                    } else null

                    offerItems.add(
                        OfferItem(
                            id = offerId,
                            amount = formattedFinalPrice,
                            name = offer.name,
                            isCurrent = offerSelectable,
                            details = ArrayList(detailItemContent),
                            discount = discountItem,
                            messageInfo = resetTextContent
                        )
                    )
                }

                val initialTariffId = products.initialTariffId
                // Throws NoSuchElementException when no offer's slug equals initialTariffId,
                // including when the plan list is empty.
                val selectedOffer = offerItems.first { it.id == initialTariffId }
                val summaryTexts = products.copyTexts.toInvoiceList()
                // Only the two load tariff names get the data-only icon; any other tariff value
                // falls back to the default icon.
                val iconType =
                    when (products.tariffConfig.tariff) {
                        "load_discounted_tariff", "load_tariff" -> IconType.DataOnlyIcon
                        else -> IconType.DefaultIcon
                    }
                Either.Success(
                    ElviTiaContent(
                        offerItems = offerItems,
                        selectedOfferItem = selectedOffer,
                        summaryTexts = summaryTexts,
                        subscriptionIconType = iconType
                    )
                )
            }
        }
    }
}
