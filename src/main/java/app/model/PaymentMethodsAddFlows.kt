package app.model

import app.flow.AddPaymentMethodFlowCoroutine
import app.flow.AddPaymentMethodInvokeCoroutine
import app.rx.RxSchedulers as RxConversions
import app.rx.RxSchedulers
import app.ui2.FlowUtils
import app.util2.ConverterAdapter
import app.mvi.Effect
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.flow

// The add-card flow of PaymentMethodsFeature (its AddPaymentMethod wish), kept apart until what it
// calls stands in the build: AddPaymentMethodUseCase (addPaymentMethodSource, in no file), whose
// checkout runs through CheckoutSessionProcessUseCase (app/checkout, out of the build);
// loadingSubject, the dispatcher's io()/main(), FlowUtils.transform.

internal fun PaymentMethodsFeature.addPaymentMethodEffects(): Observable<Effect> {
    val loading = loadingSubject()
    val source = dependencies.addPaymentMethodSource
    val upstream = flow(AddPaymentMethodFlowCoroutine(source, null))
    val schedulers = dependencies.repository
    // Work runs on the io scheduler and results arrive on main. Left values become
    // ErrorEffect, and Right CheckoutResults expand into effects. EitherUnwrapper2 then
    // takes the Effect out of either side.
    return ConverterAdapter.asObservable(FlowUtils.transform(AddPaymentMethodInvokeCoroutine(source, loading, null), upstream))
        .subscribeOn(schedulers.io().scheduler())
        .observeOn(schedulers.main().scheduler())
        .map(ErrorEitherMapper())
        .flatMap(AddPaymentResultMapper(this), Int.MAX_VALUE)
        .map(EitherUnwrapper2)
        .startWithItem(ContentfulLoadingEffect)
}
