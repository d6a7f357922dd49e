package app.flow

import Xf.D_2
import Xf.z_2
import app.agreement.Agreement
import com.google.android.gms.internal.measurement.f0_2

/**
 * Loads the payment methods and the common agreement in parallel and pairs the payment methods
 * result with the bound agreement.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
class GetPaymentMethodsParZipCoroutine(
    val context: z_2,
    val parallelTask: GetPaymentMethodsUseCase,
){
    suspend operator fun invoke(scope: D_2): arrow.core.Either<Any?, Any?> {
        val list: List<Any?> = Ae.a_2.i(
            f0_2.b(scope, context, {
                parallelTask.client.getPaymentMethod()
            }, 2),
            f0_2.b(scope, context, {
                parallelTask.repository.renderAgreement(Agreement.AgreementType.CommonAgreementSlug)
            }, 2),
        )
        // Index 0 comes from the first lambda and index 1 from the second, so swapping the lambdas
        // breaks these casts.
        val paymentMethods = list[0] as arrow.core.Either<*, *>
        val agreement = list[1] as arrow.core.Either<*, *>
        return arrow.core.raise.either {
            // paymentMethods is paired as it is, even when it holds a failure, and only the
            // agreement goes through bind.
            oe.p_2(paymentMethods, (agreement as arrow.core.Either<Any?, Any?>).bind())
        }
    }
}
