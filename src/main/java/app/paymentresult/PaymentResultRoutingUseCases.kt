package app.paymentresult

import app.api.EventRequestApi
import app.paymentfinish.PaymentFinishRedirection
import app.rx.RxSchedulers
import app.scheduler.UseCaseDispatcher
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle

/**
 * The payment result routing's use case: where the app goes on once a payment has finished, as the
 * payment flow saved it (by name) before the payment page opened. Nothing saved fails the lookup.
 */
class PaymentResultRoutingUseCases(
    private val dispatcher: UseCaseDispatcher,
    private val consentApi: EventRequestApi,
) {

    fun getPaymentFinishRedirection(): Observable<PaymentFinishRedirection> {
        val single = rxSingle { PaymentFinishRedirection.valueOf(consentApi.getConsent()) }
        return RxSchedulers.toObservable(dispatcher, RxSchedulers.applySchedulers(dispatcher, single))
    }
}
