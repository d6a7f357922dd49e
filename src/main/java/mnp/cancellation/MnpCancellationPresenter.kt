/*
 * Drives the cancellation screen: the first bind subscribes to the view's cancel requests and
 * shows Loading, and every later result goes through setState, which stores it in the model and
 * then renders it.
 */
package mnp.cancellation

import app.interactor.Interactor
import context.Presenter

class MnpCancellationPresenter(val factory: CancellationFactory, val interactor: Interactor) : Presenter<LoadingView, MnpCancellationModel>() {
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun onDestroy() {
        // Disposing here stops pending cancellations from calling setState after the screen is
        // gone.
        disposables.clear()
    }

    override fun bind(view: LoadingView?, model: MnpCancellationModel) {
        this.view = view
        this.model = model
        // Only an Initial model starts the flow, so rebinding a restored model that is already
        // Loading or in error does not subscribe a second time.
        if ((this.model as MnpCancellationModel).state is Initial) {
            MnpCancellationFunction(0, this)(view)
            setState(Loading)
        }
    }

    fun setState(value: CancellationState) {
        (model as MnpCancellationModel).state = value
        val view = this.view
        if (view != null) {
            (view as LoadingView).render((model as MnpCancellationModel).state)
        }
    }
}
