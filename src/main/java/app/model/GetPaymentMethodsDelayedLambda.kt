package app.model

internal class GetPaymentMethodsDelayedLambda(
    private val useCases: PaymentMethodsUseCases
) {
    /**
     * Delegates to analytics.runAfterDelay and returns its result untyped.
     */
    suspend fun invoke(): Any? {
        return useCases.analytics.runAfterDelay()
    }
}
