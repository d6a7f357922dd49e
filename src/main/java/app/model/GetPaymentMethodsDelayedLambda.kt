package app.model

internal class GetPaymentMethodsDelayedLambda(
    private val useCases: AppDependencies
) {
    /**
     * Delegates to analytics.loadAfterDelay and returns its result untyped.
     */
    suspend fun invoke(): Any? {
        return useCases.analytics.loadAfterDelay()
    }
}
