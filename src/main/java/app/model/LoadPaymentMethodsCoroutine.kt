package app.model

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the payment-methods content (the saved method and the agreement). The result is typed Any
 * and mapped by PaymentMethodsEffectMapper.
 */
class LoadPaymentMethodsCoroutine(
    val dependencies: AppDependencies,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any>?,
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any = dependencies.cacheStore.load()
}
