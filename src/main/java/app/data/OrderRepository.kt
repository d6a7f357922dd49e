package app.data

import app.api.OrderApi
import app.api.OrderFramework
import app.network.api.OrderApi as OrderService

/**
 * Pure delegation: OrderApi calls go to remote, OrderFramework calls to framework.
 */
class OrderRepository(
    private val remote: OrderApi,
    private val framework: OrderFramework
) : OrderService, OrderApi by remote, OrderFramework by framework
