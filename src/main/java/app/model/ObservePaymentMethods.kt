package app.model

internal class ObservePaymentMethods<T, R>(
    private val model: PaymentMethodsFeature
) : io.reactivex.rxjava3.functions.Function<Unit, Any> {
    /**
     * Input is ignored; returns what getPaymentMethods yields, untyped.
     */
    override fun apply(it: Unit): Any {
        return model.dependencies.getPaymentMethods()
    }
}
