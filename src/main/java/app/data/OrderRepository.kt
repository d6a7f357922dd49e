package app.data

import app.api.OrderApi
import app.api.OrderFramework
import app.network.api.OrderApi as OrderService

/**
 * Pure delegation: OrderApi calls go to remote, OrderFramework calls to framework.
 * OrderService names the framework's members after the order; each hands on to the label its callers
 * show: brand is the verification stage's header, store the failures' title, channel the timeout's and
 * the transfer's failure message, currency a failed order's (cancelOrder starts the transfer).
 */
internal class OrderRepository(
    private val remote: OrderApi,
    private val framework: OrderFramework
) : OrderService, OrderApi by remote, OrderFramework by framework {
    override fun getOrderBaseUrl() = framework.getDialogCancelButton()
    override fun getOrderBrand() = framework.getVerifyingPaymentHeader()
    override fun getOrderChannel() = framework.getTransactionNotCompletedMessage()
    override fun getOrderCountry() = framework.getDialogExitButton()
    override fun getOrderCurrency() = framework.getTryExitPaymentMessage()
    override fun getOrderLanguage() = framework.getPaymentCompleteMessage()
    override fun getOrderLocale() = framework.getWebViewBackButton()
    override fun getOrderPlatform() = framework.getDialogExitMessage()
    override fun getOrderStore() = framework.getDialogExitTitle()
    override suspend fun cancelOrder(orderId: String): Any = framework.registerPayment(orderId)
}
