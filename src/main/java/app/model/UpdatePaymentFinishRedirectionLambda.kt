/*
 * Saves the string form of the redirection through a consent API taken from the logger delegate in
 * AppDependencies.
 */
package app.model

import app.api.EventRequestApi as ConsentApi
import app.paymentfinish.PaymentFinishRedirection

internal class UpdatePaymentFinishRedirectionLambda(
    private val useCases: AppDependencies,
    private val redirection: PaymentFinishRedirection
) {
    suspend operator fun invoke() {
        // This cast throws if the delegate is not an EventRequestApi.
        val consentApi = useCases.logger.delegate as ConsentApi
        consentApi.saveConsent(redirection.toString())
    }
}
