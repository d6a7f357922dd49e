package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import app.agreement.Agreement
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Loads the payment methods and the common agreement in parallel and pairs the payment methods
 * result with the bound agreement.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
class GetPaymentMethodsParZipCoroutine(
    val context: CoroutineDispatcher,
    val parallelTask: GetPaymentMethodsUseCase,
){
    suspend operator fun invoke(scope: CoroutineScope): arrow.core.Either<Any?, Any?> {
        val list: List<Any?> = awaitAll(
            scope.async(context) {
                parallelTask.client.getPaymentMethod()
            },
            scope.async(context) {
                parallelTask.repository.renderAgreement(Agreement.AgreementType.CommonAgreementSlug)
            },
        )
        // Index 0 comes from the first lambda and index 1 from the second, so swapping the lambdas
        // breaks these casts.
        val paymentMethods = list[0] as arrow.core.Either<*, *>
        val agreement = list[1] as arrow.core.Either<*, *>
        return arrow.core.raise.either {
            // paymentMethods is paired as it is, even when it holds a failure, and only the
            // agreement goes through bind.
            Pair(paymentMethods, (agreement as arrow.core.Either<Any?, Any?>).bind())
        }
    }
}
