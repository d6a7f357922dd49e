/*
 * Fetches the subscription's products by its uuid and turns them into top-up package content for
 * display. Each package entity becomes a section of item cards with formatted prices, plus an
 * optional country list. The result also carries the first item of the first section and the
 * summary texts. A failed fetch returns the error after it passes through the error mapper.
 */
package app.subscription.products

import app.network.api.SubscriptionApi
import app.observable.ObservableParamsUseCase
import app.core.Either
import app.errormapping.ErrorMapper
import app.error2.ErrorInfo
import app.format.AmountFormatter
import app.helpers.CoroutineHelpers
import labels.LabelFormatter
import app.ui.state.ActionLinks
import mapping.toInvoiceList as toSummaryTexts
import topup.packages.CountriesContent
import topup.packages.CountryItem
import topup.packages.PackageItem
import topup.packages.PackageSection
import topup.packages.TopUpPackageContent
import app.plans.TariffConfig.PackageEntity
import app.plans.TariffConfig.PackageItemEntity as TariffCard
import app.scheduler.UseCaseDispatcher
import app.home.section.SubscriptionContext

class SubscriptionProductsUseCase(
    dispatchers: UseCaseDispatcher,
    private val translator: AmountFormatter,
    private val repository: SubscriptionApi,
    private val errorMapper: ErrorMapper,
    private val resourceProvider: CoroutineHelpers,
    private val labelFormatter: LabelFormatter,
) : ObservableParamsUseCase<Either<ErrorInfo, TopUpPackageContent>, SubscriptionContext>(dispatchers) {

    override suspend fun execute(param: SubscriptionContext): Either<ErrorInfo, TopUpPackageContent> {
        // The request uses only the subscription uuid from the context.
        return when (val result = repository.getSubscriptionProducts(param.subscriptionUuid.uuid)) {
            is Either.Success -> {
                val entity = result.value
                // Package order is kept, so section order follows the API response.
                val sections = entity.tariffConfig.packages.map({ packageEntity: PackageEntity ->
                    PackageSection(packageEntity.label, ArrayList(packageEntity.items.map({ item: TariffCard ->
                        val price = translator.formatWithUnit(item.price, item.priceUnit)
                        // Set only when a discount exists, and formatted with the item's own price
                        // unit, just like the regular price.
                        val discountedPrice =
                            item.discount?.let { translator.formatWithUnit(it.discountedPrice, item.priceUnit) }
                        // Requires both parts, for example validFor 30 and unit "days" gives "30
                        // days"; if either part is null, the result is null.
                        val validFor = if (item.validFor != null && item.validForUnit != null) {
                            "${item.validFor} ${item.validForUnit}"
                        } else {
                            null
                        }
                        PackageItem(price, discountedPrice, item.name, validFor, item.slug)
                    })), packageEntity.countriesContent?.let({ content ->
                        CountriesContent(ActionLinks(content.actionLabel), content.title, content.message, ArrayList(content.countries.map({ country ->
                            val operators =
                                if (country.operators.isNotEmpty()) {
                                    // joinToString separates names with ", ", so ["A", "B"]
                                    // becomes "A, B"; an empty list gives null rather than an
                                    // empty string.
                                    country.operators.joinToString()
                                } else {
                                    null
                                }
                            CountryItem(country.name, country.flag, operators)
                        })))
                    }))
                })
                // sections.first().items.first() throws NoSuchElementException if there are no
                // packages or if the first package has no items.
                Either.Success(TopUpPackageContent(sections, sections.first().items.first(), entity.copyTexts.toSummaryTexts()))
            }
            is Either.Failure -> {
                // The raw API error is mapped before it is returned.
                Either.Failure(errorMapper.map(result.error))
            }
        }
    }
}
