/*
 * Fragment that hosts the profile screen in Compose. onAttach injects the factory, navigator and
 * coordinator, then binds the navigator to the lifecycle. The view model is built lazily from the
 * injected factory, so any access must come after onAttach. composeContent draws the screen from
 * view state and turns user actions into wishes sent to the view model. It then routes the latest
 * event to the email feed, to menu navigation or to the error handler.
 */
package app.profile4

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory as viewModelFactoryOf
import app.host.ComposeFragment
import modules.InjectionModule
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import email.feed.EmailFeed as EmailDraft
import app.home.section.SubscriptionItem
import app.mvi.ErrorEvent
import app.mvi.NavigateToSubscriptionPickerEvent
import app.profile3.Labeled
import app.ui.compose.EventTriggerPair
import app.util.AppUtils.Companion.bindNavigator
import app.navigation4.AppNavigator
import profile.ChangePrimarySubscriptionWish
import profile.EmailEvent
import profile.EmailWish
import profile.Idle
import profile.MenuActionEvent
import profile.ProfileCoordinator
import profile.ProfileMenuActionWish
import profile.TopUpWish
import app.profile3.MenuItem as SubMenuItem
import app.ui.compose.ThemedContentWithFlag as ScreenContainer
import ui.BindContentView as ViewModelEffects
import ui.HandleErrorState
import ui.ViewStateCollector as collectEvent
import javax.inject.Inject

public class ProfileFragment  : ComposeFragment() {

    /**
     * This factory is read only inside the viewModels initializer; if that initializer runs before
     * injection, reading the lateinit property throws.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactoryHolder.Factory

    @Inject
    internal lateinit var navigator: AppNavigator

    /**
     * Receives the navigation requests from email and menu-action events.
     */
    @Inject
    internal lateinit var coordinator: ProfileCoordinator

    /**
     * Built lazily by the viewModels delegate on first access, by the injected factory from the
     * saved state handle, so it must not be read before onAttach injects.
     */
    internal val viewModel: ViewModelFactoryHolder by viewModels {
        // createSavedStateHandle reads the CreationExtras that the initializer scope supplies, so
        // the handle is tied to this fragment's saved state.
        viewModelFactoryOf { initializer { viewModelFactory.create(createSavedStateHandle()) } }
    }

    @Composable
    override fun composeContent() {
        RenderScreen(viewModel)
        // Effects are bound to the hosting activity after the screen content is emitted.
        viewModel.ViewModelEffects(requireActivity())
    }

    @Composable
    fun RenderScreen(viewModel: ViewModelFactoryHolder) {
        // Collection pauses while the lifecycle is below STARTED and resumes with the latest
        // state.
        val contentState = viewModel.viewState().collectAsStateWithLifecycle()
        // Holds the latest event together with its trigger, or null.
        val event = collectEvent(viewModel.events())

        ScreenContainer(false) {
            val state = contentState.value
            val currentEvent = event.value
            // A safe cast, so only subscription-picker events reach ProfileContent; any other
            // event passes a null pair.
            val pickerEvent = currentEvent?.event as? NavigateToSubscriptionPickerEvent
            ProfileContent(
                state,
                pickerEvent?.let { EventTriggerPair(currentEvent.trigger, it) },
                remember(viewModel) { { item: SubscriptionItem -> viewModel.onWish(ChangePrimarySubscriptionWish(item)) } },
                remember(viewModel) { { viewModel.onWish(Idle) } },
                remember(viewModel) { { viewModel.onWish(TopUpWish) } },
                remember(viewModel) { { item: Labeled -> viewModel.onWish(ProfileMenuActionWish(item)) } },
                remember(viewModel) { { email: String -> viewModel.onWish(EmailWish(email)) } }
            )
        }

        // Each event is matched by the class of its content. Since that content has one type, at
        // most one of these branches acts on a given event.
        // Each event is handled once per trigger.
        val current = event.value ?: return
        val emailEvent = current.event
        if (emailEvent is EmailEvent) {
            // Builds the email feed from the event's email and opens it through the coordinator's
            // navigator.
            ui.HandleEvent(current) { coordinator.navigator.openEmailFeed(EmailDraft(emailEvent.email, "", "")) }
        }

        val menuEvent = current.event
        if (menuEvent is MenuActionEvent) {
            // Sends the menu item and its subscription context to the coordinator, which picks the
            // destination.
            ui.HandleEvent(current) { coordinator.navigateByAction(menuEvent.menuItem as SubMenuItem, menuEvent.subscriptionContext) }
        }

        val errorEvent = current.event
        if (errorEvent is ErrorEvent) {
            // Wraps the error again with its trigger for HandleErrorState.
            HandleErrorState(EventTriggerPair(current.trigger, errorEvent))
        }
    }

    override fun onAttach(context: Context) {
        // The superclass onAttach runs first, and only then does injection take place.
        super.onAttach(context)
        val component = appComponent(requireContext())
        val module = InjectionModule(7)
        // Fills every @Inject field of this fragment, including navigator, which the next line
        // reads.
        ActivityComponentImpl(module, component).inject(this)
        lifecycle.bindNavigator(navigator)
    }
}
