/*
 * Passes two blocks to f0_2.b with the given scope and context: one fetches payment methods and
 * the other renders the common agreement. It then reads both results from the returned list and
 * pairs them. An a3.b_2 raised while pairing becomes a returned value, and any other throwable is
 * rethrown.
 */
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
    suspend operator fun invoke(scope: D_2): Z2.a_2<Any?, Any?> {
        val list: List<Any?> = Ae.a_2.i(
            f0_2.b(scope, context, {
                parallelTask.client.getPaymentMethod()
            }, 2),
            f0_2.b(scope, context, {
                parallelTask.repository.renderAgreement(Agreement.AgreementType.CommonAgreementSlug)
            }, 2),
        )
        // Position 0 is read as the payment methods and position 1 as the agreement, matching the
        // order the blocks are passed in.
        val paymentMethods = list[0] as Z2.a_2<*, *>
        val agreement = list[1] as Z2.a_2<*, *>
        val raise = a3.a_2()
        return try {
            val pair = oe.p_2(paymentMethods, raise.a(agreement))
            // raise.b() runs on each of the three exit paths before the method returns or
            // rethrows.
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
