package app.data

import app.api.OrderApi
import app.api.OrderFramework
import app.network.api.OrderApi as OrderService

/**
 * Pure delegation: OrderApi calls go to remote, OrderFramework calls to framework.
 * OrderService names the framework's members after the order; each hands on to the framework's own,
 * in the order both declare them (cancelOrder starts the transfer).
 */
internal class OrderRepository(
    private val remote: OrderApi,
    private val framework: OrderFramework
) : OrderService, OrderApi by remote, OrderFramework by framework {
    override fun getOrderBaseUrl() = framework.getTransactionNotCompletedMessage()
    override fun getOrderBrand() = framework.getVerifyingPaymentHeader()
    override fun getOrderChannel() = framework.getDialogCancelButton()
    override fun getOrderCountry() = framework.getTryExitPaymentMessage()
    override fun getOrderCurrency() = framework.getDialogExitButton()
    override fun getOrderLanguage() = framework.getPaymentCompleteMessage()
    override fun getOrderLocale() = framework.getDialogExitTitle()
    override fun getOrderPlatform() = framework.getDialogExitMessage()
    override fun getOrderStore() = framework.getWebViewBackButton()
    override suspend fun cancelOrder(orderId: String): Any = framework.registerPayment(orderId)
}
