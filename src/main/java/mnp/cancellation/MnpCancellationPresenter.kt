package mnp.cancellation

import app.interactor.Interactor
import context.Presenter

class MnpCancellationPresenter(val factory: CancellationFactory, val interactor: Interactor) : Presenter() {
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
    }

    override fun bind(view: Any?, model: Any) {
        this.view = view as LoadingView?
        this.model = model as MnpCancellationModel
        // Only an Initial model subscribes, so rebinding a model past Initial starts nothing
        // again.
        if ((this.model as MnpCancellationModel).state is Initial) {
            this.view(MnpCancellationFunction(0, this))
            setState(Loading)
        }
    }

    fun setState(value: CancellationState) {
        (model as MnpCancellationModel).state = value
        val view = this.view
        // With no view bound, the state is only stored. bind does not render it later.
        if (view != null) {
            (view as LoadingView).render((model as MnpCancellationModel).state)
        }
    }
}
