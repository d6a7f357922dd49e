/*
 * Maps checkout data into the shapes other layers use: a PaymentMethodEntity becomes a
 * PaymentMethod row for the UI, and a BasketAction becomes the basket entity that
 * CheckoutTopUpOrderExecutor sends to create or update an order. Both are stateless internal
 * extensions. OrderSummaryMapper calls toSavedCardItem for every available method, and the
 * executor calls it for the selected one.
 */
package checkout.topup

import app.network.api.OrderApi
import app.payment.checkout.BasketEntity as BasketCreateRequestEntity
import app.plans.PricePlanId
import app.plans.SubscriptionUuid
import app.payment.checkout.PaymentMethodEntity
import app.payment.checkout.PaymentMethodEntity.PaymentMethodSlug
import app.topup2.BasketAction
import app.ui.state.PaymentMethod
import java.text.SimpleDateFormat
import java.util.Locale

internal fun PaymentMethodEntity.toSavedCardItem(
        dependencyProvider: CheckoutTexts
): PaymentMethod {
  // Only a SavedCard slug changes the name; every other slug keeps the entity name as it is.
  var description = this.name
  when (this.slug) {
    PaymentMethodSlug.SavedCard -> {
      val cardDescription = this.description
      // last four digits of the saved card, or empty when too short
      val cardNumber =
              if (cardDescription != null) {
                // A description of at least four characters gives its last four, e.g. "abcd1234"
                // yields "1234", which is then passed to String.format with cardNumberFormat; a
                // shorter description gives an empty string.
                if (cardDescription.length < 4) {
                  ""
                } else {
                  String.format(
                          dependencyProvider.cardNumberFormat,
                          cardDescription.substring(cardDescription.length - 4 until cardDescription.length)
                  )
                }
              } else {
                null
              }
      // A space is always appended, followed by the formatted digits, or by nothing when the
      // description was short or null.
      description = "$description ${cardNumber ?: ""}"
    }
    else -> {}
  }
  // A null icon becomes an empty string.
  return PaymentMethod(
          slug = this.slug,
          isActive = this.isActive,
          name = description,
          icon = this.icon ?: ""
  )
}

/**
 * The when has no else branch, so every BasketAction subtype needs its own request type here.
 * nextExecutionDate uses Locale.US and the default time zone.
 */
internal fun BasketAction.toCreateRequest(): BasketCreateRequestEntity {
  // Only AddBalance sends an amount and only AddPackage a package id; ChangePricePlan and
  // CheckoutOrderAction send a price plan id, and AddCardBasket sends nothing besides its item
  // type.
  return when (this) {
    is BasketAction.AddBalance ->
            BasketCreateRequestEntity(
                    itemType = "custom_topup",
                    subscriptionUuid = SubscriptionUuid(this.subscriptionUuid),
                    amount = this.amount,
            )
    is BasketAction.AddPackage ->
            BasketCreateRequestEntity(
                    itemType = "package",
                    packageId = this.packageId,
                    subscriptionUuid = SubscriptionUuid(this.subscriptionUuid),
            )
    is BasketAction.ChangePricePlan ->
            BasketCreateRequestEntity(
                    itemType = "topup",
                    pricePlanId = PricePlanId(this.pricePlanId),
                    subscriptionUuid = SubscriptionUuid(this.subscriptionUuid),
            )
    is BasketAction.CheckoutOrderAction ->
            BasketCreateRequestEntity(
                    itemType = "elmelin",
                    subscriptionUuid = SubscriptionUuid(this.subscriptionUuid),
                    pricePlanId = PricePlanId(this.pricePlanSlug),
                    nextExecutionDate =
                            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this.date),
            )
    is BasketAction.AddCardBasket ->
            BasketCreateRequestEntity(
                    itemType = "add_payment_card",
            )
  }
}
