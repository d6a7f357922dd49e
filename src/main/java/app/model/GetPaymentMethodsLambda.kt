/*
 * Suspends on cacheStore.load from AppDependencies and returns its result untyped.
 */
package app.model

internal class GetPaymentMethodsLambda(
    private val useCases: AppDependencies
) {
    suspend fun invoke(): Any? {
        return useCases.cacheStore.load()
    }
}
