/*
 * Ignores its Unit input and returns the result of model.dependencies.getPaymentMethods(), typed
 * Any, for RxJava mapping.
 */
package app.model

import io.reactivex.rxjava3.functions.Function

internal class ObservePaymentMethods<T, R>(
    private val model: PaymentMethodsFeature
) : Function<Unit, Any> {
    override fun apply(it: Unit): Any {
        return model.dependencies.getPaymentMethods()
    }
}
