package checkout.topup

import app.contacts.DependencyProvider
import app.network.api.OrderApi
import app.payment.checkout.BasketCreateRequestEntity
import app.payment.checkout.PaymentMethodEntity
import app.payment.checkout.PaymentMethodEntity.PaymentMethodSlug
import app.topup2.BasketAction
import app.ui.state.PaymentMethod
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Only SavedCard methods get a card suffix in the name; a missing icon becomes an empty string.
 */
internal fun PaymentMethodEntity.toSavedCardItem(
        dependencyProvider: DependencyProvider
): PaymentMethod {
  var description = this.name
  when (this.slug) {
    PaymentMethodSlug.SavedCard -> {
      val cardDescription = this.description
      // last four digits of the saved card, or empty when too short
      val cardNumber =
              if (cardDescription != null) {
                if (cardDescription.length < 4) {
                  ""
                } else {
                  // The cast throws ClassCastException if dependency is not an OrderApi.
                  // "1234567812345678" passes "5678" to cardNumberFormat.
                  String.format(
                          (dependencyProvider.dependency as OrderApi).cardNumberFormat,
                          cardDescription.substring(cardDescription.length - 4 until cardDescription.length)
                  )
                }
              } else {
                null
              }
      // An empty or null suffix still leaves a trailing space after the name.
      description = "$description ${cardNumber ?: ""}"
    }
    else -> {}
  }
  return PaymentMethod(
          slug = this.slug,
          isActive = this.isActive,
          name = description,
          icon = this.icon ?: ""
  )
}

/**
 * The when has no else branch, so every BasketAction subtype needs its own request type here.
 * autorenewAt uses Locale.US and the default time zone.
 */
internal fun BasketAction.toCreateRequest(): BasketCreateRequestEntity {
  return when (this) {
    is BasketAction.AddBalance ->
            BasketCreateRequestEntity(
                    type = "custom_topup",
                    subscriptionUuid = this.subscriptionUuid,
                    topupAmount = this.amount,
            )
    is BasketAction.AddPackage ->
            BasketCreateRequestEntity(
                    type = "package",
                    packageId = this.packageId,
                    subscriptionUuid = this.subscriptionUuid,
            )
    is BasketAction.ChangePricePlan ->
            BasketCreateRequestEntity(
                    type = "topup",
                    pricePlanSlug = this.pricePlanId,
                    subscriptionUuid = this.subscriptionUuid,
            )
    is BasketAction.CheckoutOrderAction ->
            BasketCreateRequestEntity(
                    type = "elmelin",
                    subscriptionUuid = this.subscriptionUuid,
                    pricePlanSlug = this.pricePlanSlug,
                    autorenewAt =
                            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this.date),
            )
    is BasketAction.AddCardBasket ->
            BasketCreateRequestEntity(
                    type = "add_payment_card",
            )
  }
}
