/*
 * Builds the payment-methods screen content by fetching the saved payment method and rendering the
 * common agreement at the same time on the default dispatcher. A failed agreement is returned as
 * the failure as it stands; otherwise the payment method result decides the outcome. A found
 * method becomes card content, a not-found error becomes content with no method, and any other
 * error goes through the error mapper before being returned.
 */
package app.flow

import agreement.Agreement.AgreementType
import app.agreement.template.AgreementTemplateRenderer
import app.content.Agreement
import app.core.Either
import app.error.ErrorEntity
import app.errormapping.ErrorMapper
import app.network.api.PaymentMethodApi
import app.payment.checkout.PaymentEntity
import app.payment.method.PaymentMethod.CardPaymentMethod
import app.payment.method.PaymentMethod.NoPaymentMethod
import app.payment.method.PaymentMethodsContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ContentLoader(private val repository: AgreementTemplateRenderer, private val mapper: ErrorMapper, private val client: PaymentMethodApi) {

    /**
     * Suspends until both background calls finish; the failure side holds either the agreement's
     * own error or the mapped payment method error.
     */
    suspend fun load(): Either<Any, PaymentMethodsContent> {
        // Loads the payment method and the agreement concurrently
        val response: Either<Any, Pair<Either<ErrorEntity, PaymentEntity>, Agreement>> = coroutineScope {
            // Both calls start before either is awaited, so they run side by side; coroutineScope
            // does not return until this child also completes, even when the agreement fails.
            val paymentMethod = async(Dispatchers.Default) { client.getPaymentMethod() }
            val agreement = async(Dispatchers.Default) { repository.renderAgreement(AgreementType.CommonAgreementSlug) }
            // A failed agreement fails the whole load; the payment method's failure is handled below.
            when (val rendered = agreement.await()) {
                is Either.Success -> Either.Success(paymentMethod.await() to rendered.value)
                is Either.Failure -> rendered
            }
        }
        when (response) {
            is Either.Success -> {
                val (paymentMethod, agreement) = response.value
                val content: Either<ErrorEntity, PaymentMethodsContent> = when (paymentMethod) {
                    is Either.Success -> {
                        // The card number shown is taken from the entity's name field and the icon
                        // URL from its icon field.
                        Either.Success(PaymentMethodsContent(CardPaymentMethod(cardNumber = paymentMethod.value.name, iconUrl = paymentMethod.value.icon), agreement))
                    }
                    is Either.Failure -> {
                        // A missing payment method is not an error: the content is shown without one
                        if (paymentMethod.error is ErrorEntity.NotFoundErrorEntity) {
                            Either.Success(PaymentMethodsContent(NoPaymentMethod(), agreement))
                        } else paymentMethod

                    }
                }

                return when (content) {
                    is Either.Success -> {
                        Either.Success(content.value)
                    }
                    is Either.Failure -> {
                        Either.Failure(mapper.map(content.error))
                    }
                }
            }
            is Either.Failure -> {
                return Either.Failure(response.error)
            }
        }
    }
}
