package app.signin.ui

import app.identity.HelpDeskContent
import app.kyc.Content
import app.kyc.ProviderSelectedWish
import app.kyc.ScreenModel
import app.mvi.AbstractViewModelDelegate
import app.mvi.Effect
import app.mvi.Event
import app.mvi.InitialData
import app.mvi.NavigateByActionEvent
import app.mvi.ReducerFactory
import app.scheduler.DispatchersProvider
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

/**
 * The identity providers' card: it shows the help-desk content it opened with (its
 * ARG_INITIAL_DATA); a tapped provider's action goes to the screen as a navigation event.
 */
class HelpDeskDelegate(
    initialData: InitialData<HelpDeskContent, ScreenModel>?,
    dispatchersProvider: DispatchersProvider,
) : AbstractViewModelDelegate<HelpDeskContent, ScreenModel, ProviderSelectedWish>(initialData, dispatchersProvider) {

    override fun createInitialState(viewContext: HelpDeskContent?): ScreenModel = Content(requireNotNull(viewContext))

    override fun handleWish(wish: ProviderSelectedWish): Flow<Ior<Event, Effect>> = when (val option = wish.option) {
        is IdentityProviderClickAction.Click -> flowOf(Ior.Left(NavigateByActionEvent(option.provider.action)))
    }

    override fun stateEffects(state: ScreenModel): Flow<Ior<Event, Effect>> = emptyFlow()

    /** Builds the card's delegate on the app's dispatchers. */
    class Factory(private val dispatchersProvider: DispatchersProvider) : ReducerFactory<HelpDeskContent, ScreenModel, HelpDeskDelegate> {
        override fun create(initialData: InitialData<HelpDeskContent, ScreenModel>): HelpDeskDelegate = HelpDeskDelegate(initialData, dispatchersProvider)
    }
}
