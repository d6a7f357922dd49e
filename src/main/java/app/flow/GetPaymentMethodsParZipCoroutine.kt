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
    suspend operator fun invoke(scope: CoroutineScope): Z2.a_2<Any?, Any?> {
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
        val paymentMethods = list[0] as Z2.a_2<*, *>
        val agreement = list[1] as Z2.a_2<*, *>
        val raise = a3.a_2()
        return try {
            // paymentMethods is paired as it is, even when it holds a failure, and only the
            // agreement goes through raise.a.
            val pair = Pair(paymentMethods, raise.a(agreement))
            // raise.b() runs on every exit path, including the rethrow below.
            raise.b()
            Z2.a_2.b_2(pair)
        } catch (e: a3.b_2) {
            raise.b()
            Z2.a_2.a_3(a3.d_2.a(e, raise))
        } catch (e: Throwable) {
            raise.b()
            Fd.o_2.l(e)
            throw e
        }
    }
}
