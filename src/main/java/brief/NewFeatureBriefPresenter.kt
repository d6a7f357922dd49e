package brief

import context.Presenter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import model.FeatureBriefData
import mvp.MvpView
import navigation.Navigator
import java.io.Serializable

/** The new feature brief's states: its content. */
sealed interface NewFeatureBriefState : Serializable {
    data class Content(val data: FeatureBriefData) : NewFeatureBriefState
}

/** The screen's model: what it shows. */
data class NewFeatureBriefInitialState(val state: NewFeatureBriefState) : Serializable

/** Shows the brief; going back (the close button or the system's back) closes the screen. */
class NewFeatureBriefPresenter(private val navigator: Navigator) :
    Presenter<MvpView<NewFeatureBriefState, NewFeatureBriefPresenter.Action, NewFeatureBriefPresenter.Event>, NewFeatureBriefInitialState>() {

    sealed interface Action {
        data object Back : Action
    }

    /** The screen has no one-off events. */
    sealed interface Event

    private val viewDisposables = CompositeDisposable()

    override fun bind(
        view: MvpView<NewFeatureBriefState, Action, Event>?,
        model: NewFeatureBriefInitialState,
    ) {
        this.view = view
        this.model = model
        if (view == null) return
        view.renderState(model.state)
        viewDisposables.add(view.events.subscribe { navigator.close(true) })
    }

    override fun detachView() {
        viewDisposables.clear()
        super.detachView()
    }

    override fun onDestroy() = viewDisposables.clear()
}
