package mnp.cancellation

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.torrilin.InputPhoneNumberWish
import app.home.section.SubscriptionItem
import app.mgm3.ChangePrimarySubscriptionWish
import app.rx.TaggedConsumer
import app.ui.discount.DiscountFragment
import com.soltevio.ui.torriLin.TorriLinActivity

/**
 * id picks the branch and fixes the expected types of p1 and tag. A mismatch throws
 * ClassCastException.
 */
class MnpCancellationFunction(val id: Int, val tag: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            // Reached when the presenter binds a model still in Initial. Errors go to
            // MnpErrorFunction(0) and results go to MnpActionFunction(0).
            0 -> {
                val view = p1 as LoadingView
                val presenter = tag as MnpCancellationPresenter
                val disposables = presenter.disposables
                val cancelRequests = view.cancelRequests()
                val onSubscribe = TaggedConsumer(2, presenter)
                val emptyAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                // every cancel request starts the porting cancellation
                val cancellations = io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle(cancelRequests, onSubscribe, emptyAction)
                    .flatMap(ObservableMapper<Unit, Any>(presenter), Int.MAX_VALUE)
                // The presenter's disposables are passed here and cleared in onDestroy.
                disposables.add(cancellations.subscribeBy(onError = MnpErrorFunction(0, presenter), onNext = MnpActionFunction(0, presenter)))
            }
            1 -> {
                val input = p1 as String
                (tag as TorriLinActivity).wishes.h(InputPhoneNumberWish(input))
            }
            2 -> {
                val subscription = p1 as SubscriptionItem
                (tag as DiscountFragment).wishes.h(ChangePrimarySubscriptionWish(subscription))
            }
            else -> {
                val builder = p1 as mg.a_2
                // Overwrites any earlier b on the builder.
                builder.b = (tag as og.T_2).b
            }
        }
    }
}
