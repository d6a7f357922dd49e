/*
 * Places a top-up order from a checkout context and turns the API response into screen content.
 * The basket is first mapped to a request entity. A CheckoutOrderAction updates the existing order
 * named by its uuid, and any other basket creates a new order. A successful response is summarised
 * through OrderSummaryMapper and given the selected payment method, the first coupon from the
 * label factory and an action label. A failure's error is passed through the ErrorMapper.
 */
package checkout.topup

import app.core.EntityLabelFactory
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.network.api.OrderApi
import app.payment.checkout.OrderUpdateEntity
import app.payment.checkout.OrderUuid
import app.payment.checkout.PaymentMethodEntity
import app.ui.state.ActionLinks
import app.core.Either
import app.topup2.BasketAction
import app.topup2.TopUpCheckoutContent
import app.topup2.TopUpCheckoutContext

class CheckoutTopUpOrderExecutor(
        private val orderApi: OrderApi,
        private val orderMapper: OrderSummaryMapper,
        private val mapper: EntityLabelFactory,
        private val dependencyProvider: CheckoutTexts,
        private val orderToResultMapper: ErrorMapper
) {

  suspend fun placeOrder(
          context: TopUpCheckoutContext
  ): Either<ErrorInfo, TopUpCheckoutContent> {
    val orderPayload = context.basket.toCreateRequest()
    val response =
            when (context.basket) {
              is BasketAction.CheckoutOrderAction -> {
                // A missing payment method slug on the basket falls back to Wallet.
                val payload =
                        OrderUpdateEntity(
                                orderUuid = OrderUuid(context.basket.orderUuid),
                                paymentMethodSlug = context.basket.paymentMethodSlug ?: PaymentMethodEntity.PaymentMethodSlug.Wallet,
                                basket = orderPayload
                        )
                orderApi.updateOrder(payload)
              }
              else -> orderApi.createOrder(orderPayload)
            }

    return when (response) {
      is Either.Success -> {
        // The selected payment method is the first available method whose slug equals
        // initialPaymentMethodSlug; first throws NoSuchElementException when none matches, so the
        // response must list that method. An order update gets the save label, and a new order
        // gets the pay label.
        Either.Success(
                value =
                        TopUpCheckoutContent(
                                order = orderMapper.toOrderSummary(response.value),
                                basket = context.basket,
                                selectedPaymentMethod =
                                        response.value.availablePaymentMethods
                                                .first { it.slug == response.value.initialPaymentMethodSlug }
                                                .toSavedCardItem(dependencyProvider),
                                coupon = mapper.mapFirstEntity(response.value.coupons),
                                checkoutAction = ActionLinks(
                                        when (context.basket) {
                                          is BasketAction.CheckoutOrderAction ->
                                                  dependencyProvider.saveLabel
                                          else -> dependencyProvider.payLabel
                                        })
                        )
        )
      }
      is Either.Failure ->
              Either.Failure(
                      orderToResultMapper.map(response.error),
              )
    }
  }
}
