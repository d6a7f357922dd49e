package app.model

internal class DeletePaymentMethodLambda(
    private val useCases: AppDependencies
) {
    /**
     * Takes no arguments and returns httpClient.remove's result unchanged.
     */
    suspend operator fun invoke(): Any? {
        return useCases.httpClient.remove()
    }
}
