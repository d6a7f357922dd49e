package app.paymentresult

import app.paymentfinish.PaymentFinishRedirection
import app.rx.RxSchedulers
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle

/**
 * The payment result routing's use case is ServiceContext: its dispatcher, and its EncoderHandler
 * over the consent store, where the payment flow saved (by name) where the app goes on once the
 * payment has finished.
 */
typealias PaymentResultRoutingUseCases = ServiceContext

/** The saved redirection, read on the dispatcher; nothing saved fails the lookup. */
fun ServiceContext.getPaymentFinishRedirection(): Observable<PaymentFinishRedirection> =
    RxSchedulers.toObservable(account, RxSchedulers.applySchedulers(account, rxSingle { settings.fetchStatus() }))
