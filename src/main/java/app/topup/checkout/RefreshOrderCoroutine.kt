package app.topup.checkout

import app.core.Either
import app.error2.ErrorInfo
import app.topup2.Order
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The checkout's coroutine that reloads its order from the backend (the compiled form of a suspend
 * lambda: the continuation argument is the one the compiler hands it, here always null).
 */
class RefreshOrderCoroutine(
    private val useCases: CheckoutDependencies,
    private val order: Order,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Either<ErrorInfo, Order> {
    override suspend fun invoke(scope: CoroutineScope): Either<ErrorInfo, Order> = useCases.eventSink.refreshOrder(order)
}
