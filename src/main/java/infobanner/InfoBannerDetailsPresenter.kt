package infobanner

import android.net.Uri
import context.Presenter
import domain.InfoBannerDetailsPayload
import io.reactivex.rxjava3.disposables.CompositeDisposable
import mvp.MvpView
import navigation.Navigator
import java.io.Serializable

/** The info banner details' states: its content. */
sealed interface InfoBannerDetailsState : Serializable {
    data class Content(val content: InfoBannerDetailsPayload) : InfoBannerDetailsState
}

/** The screen's model: what it shows and the name of the action that opened it. */
data class InfoBannerDetailsInitialState(val viewData: InfoBannerDetailsState, val actionName: String?) : Serializable

/**
 * Shows the banner's details; the close and cancel taps close the screen, the action tap opens the
 * action's link and closes it.
 */
class InfoBannerDetailsPresenter(private val navigator: Navigator) :
    Presenter<MvpView<InfoBannerDetailsState, InfoBannerDetailsPresenter.Event, InfoBannerDetailsPresenter.OneTimeEvent>, InfoBannerDetailsInitialState>() {

    sealed interface Event {
        data object Close : Event
        data object Action : Event
    }

    /** The screen has no one-off events. */
    sealed interface OneTimeEvent

    private val viewDisposables = CompositeDisposable()

    override fun bind(
        view: MvpView<InfoBannerDetailsState, Event, OneTimeEvent>?,
        model: InfoBannerDetailsInitialState,
    ) {
        this.view = view
        this.model = model
        if (view == null) return
        view.render(model.viewData)
        viewDisposables.add(view.sendEvent.subscribe(::onEvent))
    }

    private fun onEvent(event: Event) {
        if (event is Event.Action) {
            val url = (model.viewData as? InfoBannerDetailsState.Content)?.content?.action?.url
            if (url != null) navigator.openLink(Uri.parse(url).toString())
        }
        navigator.close(true)
    }

    override fun detachView() {
        viewDisposables.clear()
        super.detachView()
    }

    override fun onDestroy() = viewDisposables.clear()
}
