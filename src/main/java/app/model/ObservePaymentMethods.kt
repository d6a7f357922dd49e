package app.model

internal class ObservePaymentMethods<T, R>(
    private val model: PaymentMethodsFeature
) : Td.f_2<Unit, Any> {
    /**
     * Input is ignored; returns what getPaymentMethods yields, untyped.
     */
    override fun apply(it: Unit): Any {
        return model.dependencies.getPaymentMethods()
    }
}
