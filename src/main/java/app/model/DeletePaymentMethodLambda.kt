package app.model

internal class DeletePaymentMethodLambda(
    private val useCases: PaymentMethodsUseCases
) {
    /**
     * Takes no arguments and returns httpClient.resume's result unchanged.
     */
    suspend operator fun invoke(): Any? {
        return useCases.httpClient.resume()
    }
}
