package mnp.cancellation

import io.reactivex.rxjava3.kotlin.subscribeBy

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
                // every cancel request starts the porting cancellation
                val cancellations = cancelRequests
                    .flatMap(ObservableMapper<Unit, Any>(presenter), Int.MAX_VALUE)
                // The presenter's disposables are passed here and cleared in onDestroy.
                disposables.add(cancellations.subscribeBy(onError = MnpErrorFunction(0, presenter), onNext = MnpActionFunction(0, presenter)))
            }
            1 -> {
                val input = p1 as String
                (tag as com.soltevio.ui.torriLin.TorriLinActivity).statusLoader.accept(app.torrilin.InputPhoneNumberWish(input))
            }
            // The discount (2) and builder (else) kinds stand in
            // MnpCancellationOtherKinds.kt, out of the build with the screens that use them.
            else -> throw IllegalArgumentException("id " + id)
        }
    }
}
